/*
 * Koin view model lambda that returns a new app.login LoginViewModel per call; the view model
 * module binds it under that class, separate from the vm LoginViewModel.
 */
package app.di;

import app.login.LoginViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ViewModelCreator extends Lambda implements Function2 {
	public static final ViewModelCreator INSTANCE = new ViewModelCreator();

	public ViewModelCreator() {
		super(2);
	}

	@Override
	public Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // No dependencies are injected; the constructor takes no arguments.
        return new LoginViewModel();
}}
