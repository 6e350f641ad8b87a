/*
 * Supplies, as a two-argument Kotlin function over a Koin scope and parameter holder, a definition
 * body that returns a new GetRaffleFlow per call, built without any dependency taken from the
 * scope.
 */
package app.di;

import app.prize.GetRaffleFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class GoalFeatureFactory extends Lambda implements Function2 {
    public static final GoalFeatureFactory INSTANCE = new GoalFeatureFactory();

    public GoalFeatureFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        // Only these null checks touch the arguments; passing null for either throws before
        // construction.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new GetRaffleFlow();
    }

}
