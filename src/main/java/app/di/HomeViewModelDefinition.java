/*
 * Builds a HomeViewModel for Koin's view-model registration. The scope and parameter holder pass
 * null checks only, so each invocation creates a separate view model without resolving anything
 * else.
 */
package app.di;

import home.HomeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin view model definition creating a {@link HomeViewModel}. */
public final class HomeViewModelDefinition extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * The builder is stateless, so one instance is registered.
     */
    public static final HomeViewModelDefinition INSTANCE = new HomeViewModelDefinition();

    public HomeViewModelDefinition() {
        // Declares the two-argument shape that invoke implements.
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The view model receives no constructor arguments, so parameters passed at request time
        // are not forwarded.
        return new HomeViewModel();
    }
}
