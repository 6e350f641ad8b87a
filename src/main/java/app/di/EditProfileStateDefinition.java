/*
 * Builds an EditProfileState for Koin's view-model registration from a scope and parameter holder.
 * Both arguments only pass null checks, so each invocation returns a new state object that owns
 * nothing taken from the scope.
 */
package app.di;

import app.compose.ui.EditProfileState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin view model definition creating an {@link EditProfileState}. */
public final class EditProfileStateDefinition extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * This is shared because the class carries no fields.
     */
    public static final EditProfileStateDefinition INSTANCE = new EditProfileStateDefinition();

    public EditProfileStateDefinition() {
        // The 2 matches the scope and parameters taken by invoke.
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        // The holder is validated but not read, so parameters supplied when the view model is
        // requested are ignored.
        Intrinsics.checkNotNullParameter(it, "it");
        return new EditProfileState();
    }
}
