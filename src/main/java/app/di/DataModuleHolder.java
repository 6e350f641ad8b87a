/*
 * Builds the data module once at class load, with eager creation off.
 */
package app.di;

import org.koin.dsl.ModuleKt;

import org.koin.core.module.Module;

public final class DataModuleHolder {
    public static final Module module = ModuleKt.module(false, DataModuleDefinitions.instance);
}
