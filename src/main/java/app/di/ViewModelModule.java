package app.di;

import vb.Module;

// Koin module holding the view model definitions
public final class ViewModelModule {
	/**
	 * Built once when the class loads, by applying ViewModelModuleDefinition to the module.
	 */
	public static final Module viewModelModule = ca.g.k(false, ViewModelModuleDefinition.INSTANCE, 1);
}
