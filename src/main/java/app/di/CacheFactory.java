/*
 * Koin factory lambda that ignores the scope and parameters and returns a fresh ExtraGoldUseCase
 * on every call.
 */
package app.di;

import app.startup.ExtraGoldUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CacheFactory extends Lambda implements Function2 {
	public static final CacheFactory INSTANCE = new CacheFactory();

	public CacheFactory() {
		super(2);
	}

	@Override
	public Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        // Both null checks fail fast if Koin ever passes a null receiver or parameter holder;
        // neither value is otherwise used.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ExtraGoldUseCase();
}}
