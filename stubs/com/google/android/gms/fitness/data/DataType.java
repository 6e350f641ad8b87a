// Stand-in for play-services-fitness's com.google.android.gms.fitness.data.DataType (not served): the step-count
// types the app reads and subscribes to.
package com.google.android.gms.fitness.data;

public final class DataType {
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta");
    public static final DataType TYPE_STEP_COUNT_CUMULATIVE = new DataType("com.google.step_count.cumulative");

    private final String name;

    private DataType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "DataType{" + name + "}";
    }
}
