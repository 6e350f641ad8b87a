/*
 * Builds the app module once at class load, with eager creation off.
 */
package app.di;

import org.koin.dsl.ModuleKt;

import org.koin.core.module.Module;

public final class AppModuleHolder {
    public static final Module module = ModuleKt.module(false, AppModuleDefinitions.instance);
}
