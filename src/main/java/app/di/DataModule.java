package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

// Koin module holding the data-layer definitions
public final class DataModule {
	/**
	 * Built once when the class loads, and applies DataModuleDefinition to fill the module.
	 */
	public static final Module dataModule = ModuleKt.module(false, DataModuleDefinition.INSTANCE);
}
