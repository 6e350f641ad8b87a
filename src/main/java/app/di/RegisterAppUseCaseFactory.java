/*
 * Builds a RegisterNordatro for Koin from a scope and parameter holder, both of which only pass
 * null checks. Each call returns a separate instance from the no-argument constructor.
 */
package app.di;

import usecases.RegisterNordatro;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin factory definition creating a {@link RegisterNordatro}. */
public final class RegisterAppUseCaseFactory extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * This single stateless instance is what the module registers.
     */
    public static final RegisterAppUseCaseFactory INSTANCE = new RegisterAppUseCaseFactory();

    public RegisterAppUseCaseFactory() {
        // Arity 2 matches Function2's scope and parameters.
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The returned type is RegisterNordatro; the class name and the Javadoc do not change
        // which type is built here.
        return new RegisterNordatro();
    }
}
