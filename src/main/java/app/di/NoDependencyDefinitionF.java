/*
 * Koin factory definition that returns a fresh AppInitializer whenever it is resolved.
 */
package app.di;

import app.startup.AppInitializer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyDefinitionF extends Lambda implements Function2 {
    /**
     * Stateless shared instance serving as the definition lambda.
     */
    public static final NoDependencyDefinitionF instance = new NoDependencyDefinitionF();

    public NoDependencyDefinitionF() {
        super(2);
    }

    /**
     * AppInitializer is built with no arguments, so the scope is not consulted; the scope and
     * parameters are only null-checked.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new AppInitializer();
    }
}
