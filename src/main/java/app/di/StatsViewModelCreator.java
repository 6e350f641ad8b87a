/*
 * Koin view model lambda that returns a new ChattingViewModel on each call;
 * ViewModelModuleDefinition binds it to the ChattingViewModel class key.
 */
package app.di;

import app.chat.ui.ChattingViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class StatsViewModelCreator extends Lambda implements Function2 {
	public static final StatsViewModelCreator INSTANCE = new StatsViewModelCreator();

	public StatsViewModelCreator() {
		super(2);
	}

	@Override
	public Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Constructed with no arguments, so nothing from the scope reaches the view model through
        // this path.
        return new ChattingViewModel();
}}
