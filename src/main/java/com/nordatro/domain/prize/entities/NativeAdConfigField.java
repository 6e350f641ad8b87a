/*
 * Holds two string constants whose values equal their own names, reachable statically or through a
 * single INSTANCE.
 */
package com.nordatro.domain.prize.entities;

public final class NativeAdConfigField {
    public static final NativeAdConfigField INSTANCE = new NativeAdConfigField();
    public static final String firstIndex = "firstIndex";
    public static final String frequency = "frequency";

    private NativeAdConfigField() {
    }
}
