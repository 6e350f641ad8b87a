// Stand-in for play-services-fitness's com.google.android.gms.fitness.data.Value (not served): a field's value in a
// data point.
package com.google.android.gms.fitness.data;

public final class Value {
    private final int value;

    Value(int value) {
        this.value = value;
    }

    public int asInt() {
        return value;
    }
}
