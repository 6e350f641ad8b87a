/*
 * Koin factory definition that creates a fresh ResetAdWatchLevel per lookup.
 */
package app.di;

import usecases.ResetAdWatchLevel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyDefinitionC extends Lambda implements Function2 {
    /**
     * Single stateless instance used as the definition lambda.
     */
    public static final NoDependencyDefinitionC instance = new NoDependencyDefinitionC();

    public NoDependencyDefinitionC() {
        super(2);
    }

    /**
     * Nothing is resolved from the scope, since ResetAdWatchLevel takes no arguments; scope and
     * parameters are just checked for null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ResetAdWatchLevel();
    }
}
