/*
 * Koin factory that builds a new CommercialPlacementsUseCase on every invoke. It uses neither the
 * Scope nor the ParametersHolder beyond checking that they are non-null.
 */
package app.di;

import app.placement.CommercialPlacementsUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class CommercialPlacementsUseCaseDefinition extends Lambda<CommercialPlacementsUseCase> implements Function2<Scope, ParametersHolder, CommercialPlacementsUseCase> {
    public static final CommercialPlacementsUseCaseDefinition INSTANCE = new CommercialPlacementsUseCaseDefinition();

    public CommercialPlacementsUseCaseDefinition() {
        // The 2 is the arity reported to the Kotlin Lambda base, matching the two arguments of
        // invoke.
        super(2);
    }

    @Override
    public final CommercialPlacementsUseCase invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CommercialPlacementsUseCase();
    }
}
