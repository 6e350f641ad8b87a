package app.di;

import app.login.LoginViewModel;
import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import wb.ParametersHolder;
import zb.Scope;

/**
 * Creates the login view model under the app.login package, not the auth one, with no injected
 * dependencies.
 */
public final class ViewModelCreator extends Lambda implements Function2 {
	public static final ViewModelCreator INSTANCE = new ViewModelCreator();

	public ViewModelCreator() {
		super(2);
	}

	@Override
	public Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.e(scope, "$this$viewModel");
        Intrinsics.e(it, "it");
        return new LoginViewModel();
}}
