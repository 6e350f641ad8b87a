package app.di;

import ca.g;

import org.koin.core.module.Module;

/**
 * Holder for the app-level Koin module, built once when the class loads.
 */
public final class AppModuleHolder {
    /**
     * The module body comes from AppModuleDefinitions.
     */
    public static final Module module = g.k(false, AppModuleDefinitions.instance, 1);
}
