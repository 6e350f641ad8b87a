/*
 * Composable content that shows an IconButton, drawn with getInfoIconSecond content, only while
 * the current form state is UsernameRulesState. Clicking it sets $visibleState to true through a
 * remembered SetFlagTrueAction. For every other state nothing is drawn.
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

public final class UsernameErrorIconContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final State<RegistrationFormState> $errorState;
    public final MutableState<Boolean> $visibleState;

    public UsernameErrorIconContent(State<? extends RegistrationFormState> state, MutableState<Boolean> $receiver) {
        super(2);
        this.$errorState = (State<RegistrationFormState>) state;
        this.$visibleState = $receiver;
    }

    public final Unit invoke(Composer composer, Integer i) {
        // When the masked flags equal 2 and the composer may skip, only skipToGroupEnd runs.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (this.$errorState.getValue() instanceof RegistrationFormState.UsernameRulesState) {
                MutableState mutableState = this.$visibleState;
                composer.startReplaceableGroup(1157296644);
                boolean changed = composer.changed(mutableState);
                Object rememberedValue = composer.rememberedValue();
                // The SetFlagTrueAction is reused across recompositions and created again only
                // when $visibleState changes or nothing is stored yet.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new SetFlagTrueAction(mutableState);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceableGroup();
                IconButtonKt.IconButton((Function0) rememberedValue, null, false, null, RegisterComposables.INSTANCE.getInfoIconSecond(), composer, 24576, 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
