/*
 * Composable content that, only when the current form state is InvalidEmailState or
 * EmailInUseState, shows an IconButton drawn with RegisterComposables' getInfoIconThird content.
 * Clicking the button sets $flagState to true through a remembered ShowFlagAction. For any other
 * state it emits nothing.
 */
package app.ui.register;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EmailErrorIconContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final State<RegistrationFormState> $errorState;
    public final MutableState<Boolean> $flagState;

    public EmailErrorIconContent(State<? extends RegistrationFormState> state, MutableState<Boolean> $receiver) {
        super(2);
        this.$errorState = (State<RegistrationFormState>) state;
        this.$flagState = $receiver;
    }

    public final Unit invoke(Composer composer, Integer i) {
        // When the masked flags equal 2 and the composer may skip, the whole body is replaced by
        // skipToGroupEnd.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            // The state is read twice, once per instanceof test; either of the two email errors
            // shows the button.
            if (this.$errorState.getValue() instanceof RegistrationFormState.InvalidEmailState || this.$errorState.getValue() instanceof RegistrationFormState.EmailInUseState) {
                MutableState mutableState = this.$flagState;
                composer.startReplaceableGroup(1157296644);
                boolean changed = composer.changed(mutableState);
                Object rememberedValue = composer.rememberedValue();
                // The ShowFlagAction is kept in the composer and created again only when changed
                // reports a different $flagState or nothing is stored yet.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ShowFlagAction(mutableState);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceableGroup();
                IconButtonKt.IconButton((Function0) rememberedValue, null, false, null, RegisterComposables.INSTANCE.getInfoIconThird(), composer, 24576, 14);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
