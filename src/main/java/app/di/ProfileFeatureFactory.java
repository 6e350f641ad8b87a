/*
 * Supplies, as a two-argument Kotlin function over a Koin scope and parameter holder, a definition
 * body that returns a new DomainDependencies per call, built with no arguments.
 */
package app.di;

import app.startup.DomainDependencies;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProfileFeatureFactory extends Lambda implements Function2 {
    public static final ProfileFeatureFactory INSTANCE = new ProfileFeatureFactory();

    public ProfileFeatureFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        // A null scope or parameter holder throws here, before any object is created.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new DomainDependencies();
    }

}
