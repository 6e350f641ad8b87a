/*
 * Koin factory definition that makes a new GenerateOrGetInviteCode on every lookup.
 */
package app.di;

import com.nordatro.domain.user.usecase.GenerateOrGetInviteCode;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyDefinitionI extends Lambda implements Function2 {
    /**
     * Single stateless instance passed to the module as the definition.
     */
    public static final NoDependencyDefinitionI instance = new NoDependencyDefinitionI();

    public NoDependencyDefinitionI() {
        super(2);
    }

    /**
     * GenerateOrGetInviteCode is built with no dependencies, so no scope lookup takes place; both
     * arguments are only checked for null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new GenerateOrGetInviteCode();
    }
}
