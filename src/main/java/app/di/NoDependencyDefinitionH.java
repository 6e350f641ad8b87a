/*
 * Koin factory definition that builds a new UserSyncUseCase per resolution.
 */
package app.di;

import app.startup.UserSyncUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyDefinitionH extends Lambda implements Function2 {
    /**
     * Shared stateless instance used as the lambda.
     */
    public static final NoDependencyDefinitionH instance = new NoDependencyDefinitionH();

    public NoDependencyDefinitionH() {
        super(2);
    }

    /**
     * If this lambda backs the UserSyncUseCase binding, each CheckNewDayWorker gets its own use
     * case; nothing is read from the scope here.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new UserSyncUseCase();
    }
}
