/*
 * Supplies, as a two-argument Kotlin function over a Koin scope and parameter holder, a definition
 * body that returns a new TakeGoldWithAd per call, built without dependencies.
 */
package app.di;

import app.user.usecase.TakeGoldWithAd;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SensorFeatureFactory extends Lambda implements Function2 {
    public static final SensorFeatureFactory INSTANCE = new SensorFeatureFactory();

    public SensorFeatureFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        // The arguments are only checked for null here; a null in either one throws before
        // construction.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new TakeGoldWithAd();
    }

}
