// Stand-in for play-services-fitness's com.google.android.gms.fitness.data.DataPoint (not served): one reading, a
// value per field.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;

public final class DataPoint {
    private final Map<Field, Integer> values;

    public DataPoint(Map<Field, Integer> values) {
        this.values = new HashMap<>(values);
    }

    /** The field's value; a field the point doesn't hold reads as 0, as an unset Value does. */
    public Value getValue(Field field) {
        Integer value = values.get(field);
        return new Value(value == null ? 0 : value);
    }
}
