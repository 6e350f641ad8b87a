package app.di;

import app.ui.register.RegisterViewModel;
import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import wb.ParametersHolder;
import zb.Scope;

/**
 * Builds RegisterViewModel despite the class name; each resolution yields a new instance.
 */
public final class ProfileViewModelCreator extends Lambda implements Function2 {
	public static final ProfileViewModelCreator INSTANCE = new ProfileViewModelCreator();

	public ProfileViewModelCreator() {
		super(2);
	}

	@Override
	public Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.e(scope, "$this$viewModel");
        Intrinsics.e(it, "it");
        return new RegisterViewModel();
}}
