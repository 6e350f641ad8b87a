/*
 * Supplies, as a two-argument Kotlin function over a Koin scope and parameter holder, a definition
 * body that returns a new FirebaseCouponDataSource per call, built with no dependencies.
 */
package app.di;

import app.firebase.FirebaseCouponDataSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class HistoryFeatureFactory extends Lambda implements Function2 {
    public static final HistoryFeatureFactory INSTANCE = new HistoryFeatureFactory();

    public HistoryFeatureFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // The scope and parameters are only cast and null-checked; neither contributes to the
        // returned object.
        Scope $this$factory = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new FirebaseCouponDataSource();
    }

}
