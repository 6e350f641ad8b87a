/*
 * Supplies, as a two-argument Kotlin function over a Koin scope and parameter holder, a definition
 * body that returns a new AdModule per call, built with no arguments.
 */
package app.di;

import app.placement.AdModule;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TrackingFeatureFactory extends Lambda implements Function2 {
    public static final TrackingFeatureFactory INSTANCE = new TrackingFeatureFactory();

    public TrackingFeatureFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // The casts throw ClassCastException if invoke gets anything other than a Scope and a
        // ParametersHolder.
        Scope $this$factory = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new AdModule();
    }

}
