/*
 * Koin factory definition that makes a new GiveRandomGoldUseCase on each lookup.
 */
package app.di;

import app.startup.GiveRandomGoldUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyDefinitionA extends Lambda implements Function2 {
    /**
     * One stateless instance, reused as the definition lambda.
     */
    public static final NoDependencyDefinitionA instance = new NoDependencyDefinitionA();

    public NoDependencyDefinitionA() {
        super(2);
    }

    /**
     * The use case takes no constructor arguments, so nothing is read from the scope; both
     * arguments are only null-checked.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new GiveRandomGoldUseCase();
    }
}
