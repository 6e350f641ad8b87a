/*
 * Supplies, as a two-argument Kotlin function over a Koin scope and parameter holder, a definition
 * body that returns a new CommercialViewModel each time it is invoked.
 */
package app.di;

import app.main.coroutines.CommercialViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AuthViewModelDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so this one shared instance can serve every invocation without the calls
     * affecting each other.
     */
    public static final AuthViewModelDefinition INSTANCE = new AuthViewModelDefinition();

    public AuthViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$viewModel = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new CommercialViewModel();
    }

}
