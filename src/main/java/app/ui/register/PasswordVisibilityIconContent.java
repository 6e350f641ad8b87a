/*
 * Composable content that, whenever its body runs, shows an IconButton drawn with
 * getInfoIconFourth content. Clicking it sets $flagState to true through a ShowDialogFlagAction,
 * which is remembered in the composer and rebuilt only when $flagState changes. Unlike
 * EmailErrorIconContent, it shows the button regardless of any form state, and nothing in it sets
 * the flag back to false.
 */
package app.ui.register;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PasswordVisibilityIconContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final MutableState<Boolean> $flagState;

    public PasswordVisibilityIconContent(MutableState<Boolean> $receiver) {
        super(2);
        this.$flagState = $receiver;
    }

    public final Unit invoke(Composer composer, Integer i) {
        // When the masked flags equal 2 and the composer may skip, the body is replaced by
        // skipToGroupEnd.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            MutableState mutableState = this.$flagState;
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed(mutableState);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ShowDialogFlagAction(mutableState);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            IconButtonKt.IconButton((Function0) rememberedValue, null, false, null, RegisterComposables.INSTANCE.getInfoIconFourth(), composer, 24576, 14);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
