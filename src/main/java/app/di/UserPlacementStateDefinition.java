/*
 * Koin viewModel definition: the shared INSTANCE checks its Scope and ParametersHolder for null
 * and returns a new UserPlacementViewModel, constructed without dependencies from either.
 */
package app.di;

import com.nordatro.nordatro.presentation.main.userplacement.UserPlacementViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class UserPlacementStateDefinition extends Lambda<UserPlacementViewModel> implements Function2<Scope, ParametersHolder, UserPlacementViewModel> {
    public static final UserPlacementStateDefinition INSTANCE = new UserPlacementStateDefinition();

    public UserPlacementStateDefinition() {
        super(2);
    }

    @Override
    public final UserPlacementViewModel invoke(Scope scope, ParametersHolder it) {
        // The check names scope as $this$viewModel, the receiver of the viewModel lambda, in its
        // failure message.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new UserPlacementViewModel();
    }
}
