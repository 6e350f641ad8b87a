/*
 * Groups five string constants whose values equal their names. The private constructor means the
 * single INSTANCE is the only object of this class; the constants are normally read statically.
 */
package com.nordatro.domain.user.entities;

public final class RemotePrefKeys {
    public static final RemotePrefKeys INSTANCE = new RemotePrefKeys();
    public static final String adLevel = "adLevel";
    public static final String completedFirstLevel = "completedFirstLevel";
    public static final String dailyLevel = "dailyLevel";
    public static final String lastAdWatchTime = "lastAdWatchTime";
    public static final String lastOpTime = "lastOpTime";

    private RemotePrefKeys() {
    }
}
