package app.di;

import app.chat.ui.ChattingViewModel;
import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import wb.ParametersHolder;
import zb.Scope;

/**
 * Builds ChattingViewModel despite the class name; each resolution yields a new instance.
 */
public final class StatsViewModelCreator extends Lambda implements Function2 {
	public static final StatsViewModelCreator INSTANCE = new StatsViewModelCreator();

	public StatsViewModelCreator() {
		super(2);
	}

	@Override
	public Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.e(scope, "$this$viewModel");
        Intrinsics.e(it, "it");
        return new ChattingViewModel();
}}
