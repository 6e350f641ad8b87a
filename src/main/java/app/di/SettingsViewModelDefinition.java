/*
 * Supplies, as a two-argument Kotlin function over a Koin scope and parameter holder, a definition
 * body that returns a new SplashViewModel per call, with no constructor arguments.
 */
package app.di;

import presentation.splash.SplashViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SettingsViewModelDefinition extends Lambda implements Function2 {
    public static final SettingsViewModelDefinition INSTANCE = new SettingsViewModelDefinition();

    public SettingsViewModelDefinition() {
        // Arity 2 matches the scope and parameter holder that invoke receives as Object values and
        // then casts.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$viewModel = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new SplashViewModel();
    }

}
