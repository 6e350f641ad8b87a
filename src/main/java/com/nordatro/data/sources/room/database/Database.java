package com.nordatro.data.sources.room.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * NordatroDatabase's schema as Room's {@code @Database} states it: its entities and version.
 * The database is built by the hand-written NordatroDatabase_Impl instead of room-compiler, which
 * (2.6.1) cannot read the class metadata this Kotlin compiler writes for the Kotlin entities and
 * stops the build; so the annotation it reacts to is this one, not Room's.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@interface Database {
    Class<?>[] entities();

    int version();

    boolean exportSchema() default false;
}
