/*
 * Koin factory definition that returns a new DeleteAccount each time it is resolved.
 */
package app.di;

import app.user.usecase.DeleteAccount;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyDefinitionB extends Lambda implements Function2 {
    /**
     * Shared stateless lambda instance for the binding.
     */
    public static final NoDependencyDefinitionB instance = new NoDependencyDefinitionB();

    public NoDependencyDefinitionB() {
        super(2);
    }

    /**
     * DeleteAccount has a no-argument constructor, so the scope supplies nothing; the two
     * arguments pass only the null checks.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new DeleteAccount();
    }
}
