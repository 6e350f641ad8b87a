package app.di;

import vb.Module;

// Koin module holding the data-layer definitions
public final class DataModule {
	/**
	 * Built once when the class loads, and applies DataModuleDefinition to fill the module.
	 */
	public static final Module dataModule = ca.g.k(false, DataModuleDefinition.INSTANCE, 1);
}
