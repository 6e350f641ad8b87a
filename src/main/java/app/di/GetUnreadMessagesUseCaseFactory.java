/*
 * Builds a GetUnreadMessagesUseCase for Koin from a scope and parameter holder, both null-checked
 * and otherwise ignored. Each call constructs a separate use case with no injected collaborators.
 */
package app.di;

import app.chat.filter.GetUnreadMessagesUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin factory definition creating a {@link GetUnreadMessagesUseCase}. */
public final class GetUnreadMessagesUseCaseFactory extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * This single instance is shared because the builder keeps no fields.
     */
    public static final GetUnreadMessagesUseCaseFactory INSTANCE = new GetUnreadMessagesUseCaseFactory();

    public GetUnreadMessagesUseCaseFactory() {
        // Arity 2 matches the scope and parameters received by invoke.
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The no-argument constructor means nothing from the scope or the injection parameters
        // reaches the use case.
        return new GetUnreadMessagesUseCase();
    }
}
