/*
 * Supplies, as a two-argument Kotlin function over a Koin scope and parameter holder, a definition
 * body that returns a new GetNativeAdConfig on every call, built without anything from either
 * argument.
 */
package app.di;

import app.prize.GetNativeAdConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ActivityFeatureFactory extends Lambda implements Function2 {
    public static final ActivityFeatureFactory INSTANCE = new ActivityFeatureFactory();

    public ActivityFeatureFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Both arguments are only cast and null-checked, so a null scope or parameter holder
        // throws before anything is built.
        Scope $this$factory = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new GetNativeAdConfig();
    }

}
