/*
 * Supplies, as a two-argument Kotlin function over a Koin scope and parameter holder, a definition
 * body that returns a new ToggleTakeGoldNotification per call, built with no arguments.
 */
package app.di;

import app.startup.ToggleTakeGoldNotification;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class StepsFeatureFactory extends Lambda implements Function2 {
    public static final StepsFeatureFactory INSTANCE = new StepsFeatureFactory();

    public StepsFeatureFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        // Neither argument is read beyond these null checks, which throw if either one is null.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ToggleTakeGoldNotification();
    }

}
