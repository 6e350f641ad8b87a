/*
 * Koin view model lambda that returns a new RegisterViewModel per call; nothing is read from the
 * scope or parameters.
 */
package app.di;

import app.ui.register.RegisterViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProfileViewModelCreator extends Lambda implements Function2 {
	public static final ProfileViewModelCreator INSTANCE = new ProfileViewModelCreator();

	public ProfileViewModelCreator() {
		super(2);
	}

	@Override
	public Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        // The receiver label differs from the factory lambdas only in the name printed if the
        // scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RegisterViewModel();
}}
