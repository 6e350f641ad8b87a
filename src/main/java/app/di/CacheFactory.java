package app.di;

import app.startup.ExtraGoldUseCase;
import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import wb.ParametersHolder;
import zb.Scope;

/**
 * Creates a new ExtraGoldUseCase on each factory call, with no injected dependencies.
 */
public final class CacheFactory extends Lambda implements Function2 {
	public static final CacheFactory INSTANCE = new CacheFactory();

	public CacheFactory() {
		super(2);
	}

	@Override
	public Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.e(scope, "$this$factory");
        Intrinsics.e(it, "it");
        return new ExtraGoldUseCase();
}}
