package app.di;

import app.user.usecase.ToggleSettingUseCase;
import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import wb.ParametersHolder;
import zb.Scope;

/**
 * Creates a new ToggleSettingUseCase per call, with no dependencies from the scope.
 */
public final class SettingsFactory extends Lambda implements Function2 {
	public static final SettingsFactory INSTANCE = new SettingsFactory();

	public SettingsFactory() {
		super(2);
	}

	@Override
	public Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.e(scope, "$this$factory");
        Intrinsics.e(it, "it");
        return new ToggleSettingUseCase();
}}
