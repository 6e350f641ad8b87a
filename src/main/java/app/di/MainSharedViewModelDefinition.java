/*
 * Koin viewModel definition: the shared INSTANCE null-checks the Scope and ParametersHolder it
 * receives and constructs a MainSharedViewModel with no arguments.
 */
package app.di;

import app.main.coroutines.MainSharedViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class MainSharedViewModelDefinition extends Lambda<MainSharedViewModel> implements Function2<Scope, ParametersHolder, MainSharedViewModel> {
    public static final MainSharedViewModelDefinition INSTANCE = new MainSharedViewModelDefinition();

    public MainSharedViewModelDefinition() {
        // The arity 2 passed to the Kotlin Lambda base matches the two parameters of invoke.
        super(2);
    }

    @Override
    public final MainSharedViewModel invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new MainSharedViewModel();
    }
}
