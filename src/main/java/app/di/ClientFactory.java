package app.di;

import app.user.usecase.GetPlacementsUseCase;
import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import wb.ParametersHolder;
import zb.Scope;

/**
 * Creates a new GetPlacementsUseCase each call, ignoring the scope apart from its null check.
 */
public final class ClientFactory extends Lambda implements Function2 {
	public static final ClientFactory INSTANCE = new ClientFactory();

	public ClientFactory() {
		super(2);
	}

	@Override
	public Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.e(scope, "$this$factory");
        Intrinsics.e(it, "it");
        return new GetPlacementsUseCase();
}}
