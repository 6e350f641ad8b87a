/*
 * A Koin view model lambda that builds a new UserViewModel for the login screens each time it is
 * resolved.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import user.UserViewModel;

/** Koin view model definition creating the login screens' shared {@link UserViewModel}. */
public final class UserViewModelDefinition extends Lambda<UserViewModel> implements Function2<Scope, ParametersHolder, UserViewModel> {
    /**
     * The shared instance registered in the module.
     */
    public static final UserViewModelDefinition INSTANCE = new UserViewModelDefinition();

    public UserViewModelDefinition() {
        super(2);
    }

    @Override
    public final UserViewModel invoke(Scope scope, ParametersHolder it) {
        // Both arguments are null-checked, under the names of the viewModel receiver and the
        // parameter.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // It takes no constructor arguments.
        return new UserViewModel();
    }
}
