// Stand-in for play-services-fitness's com.google.android.gms.fitness.data.DataSet (not served): the points of one
// data type that a history read returns.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSet {
    private final DataType dataType;
    private final List<DataPoint> dataPoints;

    public DataSet(DataType dataType, List<DataPoint> dataPoints) {
        this.dataType = dataType;
        this.dataPoints = Collections.unmodifiableList(new ArrayList<>(dataPoints));
    }

    public boolean isEmpty() {
        return dataPoints.isEmpty();
    }

    public List<DataPoint> getDataPoints() {
        return dataPoints;
    }
}
