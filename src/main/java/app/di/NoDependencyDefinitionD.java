/*
 * Koin factory definition that builds a new EditProfile on every resolution.
 */
package app.di;

import app.user.usecase.EditProfile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyDefinitionD extends Lambda implements Function2 {
    /**
     * Stateless shared instance handed to the module as the lambda.
     */
    public static final NoDependencyDefinitionD instance = new NoDependencyDefinitionD();

    public NoDependencyDefinitionD() {
        super(2);
    }

    /**
     * EditProfile is built with no dependencies, so the scope is never queried; both arguments are
     * only null-checked.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new EditProfile();
    }
}
