/*
 * Supplies, as a two-argument Kotlin function over a Koin scope and parameter holder, a definition
 * body that returns a new TakeRaffleCouponForUser per call, built with no arguments.
 */
package app.di;

import app.user.usecase.TakeRaffleCouponForUser;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WorkoutFeatureFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every call; each call still returns its own
     * new object.
     */
    public static final WorkoutFeatureFactory INSTANCE = new WorkoutFeatureFactory();

    public WorkoutFeatureFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new TakeRaffleCouponForUser();
    }

}
