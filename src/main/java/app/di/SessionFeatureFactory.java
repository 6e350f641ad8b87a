/*
 * Supplies, as a two-argument Kotlin function over a Koin scope and parameter holder, a definition
 * body that returns a new SetExtraAccountInfo per call, built with no arguments.
 */
package app.di;

import app.startup.SetExtraAccountInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SessionFeatureFactory extends Lambda implements Function2 {
    public static final SessionFeatureFactory INSTANCE = new SessionFeatureFactory();

    public SessionFeatureFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        // Both null checks run before construction, so a null argument throws and nothing is
        // created.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new SetExtraAccountInfo();
    }

}
