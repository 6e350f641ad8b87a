/*
 * Koin viewModel definition that returns a new LoginViewModel from invoke. It resolves nothing
 * from the scope and ignores the parameters once they pass the null checks.
 */
package app.di;

import vm.LoginViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class LoginViewModelDefinition extends Lambda<LoginViewModel> implements Function2<Scope, ParametersHolder, LoginViewModel> {
    public static final LoginViewModelDefinition INSTANCE = new LoginViewModelDefinition();

    public LoginViewModelDefinition() {
        super(2);
    }

    @Override
    public final LoginViewModel invoke(Scope scope, ParametersHolder it) {
        // $this$viewModel is the receiver name reported if scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LoginViewModel();
    }
}
