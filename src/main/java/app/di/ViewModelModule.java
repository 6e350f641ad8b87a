package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

// Koin module holding the view model definitions
public final class ViewModelModule {
	/**
	 * Built once when the class loads, by applying ViewModelModuleDefinition to the module.
	 */
	public static final Module viewModelModule = ModuleKt.module(false, ViewModelModuleDefinition.INSTANCE);

	/** The name KoinInitializer loads it by. */
	public static final Module module = viewModelModule;
}
