/*
 * Composable content that draws ErrorCard, handing it an ErrorDialogContent built from the
 * captured form state. When the masked flags equal 2 and the composer may skip, it skips the group
 * instead.
 */
package app.ui.register;

import androidx.compose.material.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ErrorCardContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final State<RegistrationFormState> $errorState;

    public ErrorCardContent(State<? extends RegistrationFormState> state) {
        super(2);
        this.$errorState = (State<RegistrationFormState>) state;
    }

    public final Unit invoke(Composer composer, Integer i) {
        if ((i & 11) != 2 || !composer.getSkipping()) {
            // The ErrorDialogContent is not remembered, so a fresh one is made on every
            // recomposition that runs this body.
            ErrorDialogContentKt.ErrorCard(new ErrorDialogContent(this.$errorState), composer, 0);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
