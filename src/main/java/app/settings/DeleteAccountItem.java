/*
 * Draws the delete-account row of a lazy list. When the item is composed, it remembers a click
 * callback tied to a boolean state and passes it to ProfileMenuItem along with the remove icon. A
 * click on the row only sets that state to true, through ShowDeleteDialogAction.
 */
package app.settings;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.nordatro.nordatro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import profile.ProfileContentKt;

public final class DeleteAccountItem extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final MutableState<Boolean> $isDeleteInProgressState;

    public DeleteAccountItem(final MutableState<Boolean> $isDeleteInProgressState) {
        super(3);
        this.$isDeleteInProgressState = $isDeleteInProgressState;
    }

    @Override
    public Unit invoke(final LazyItemScope $this$item, final Composer composer, final Integer n) {
        if (((n & 0x51) == 0x10) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final MutableState<Boolean> $isDeleteInProgressState = this.$isDeleteInProgressState;
            composer.startReplaceableGroup(1157296644);
            final boolean changed = composer.changed($isDeleteInProgressState);
            Object rememberedValue = composer.rememberedValue();
            // A new ShowDeleteDialogAction is built only on the first composition, or when the
            // composer sees a different state object, so recompositions reuse the same callback
            // instance and the row is not handed a new lambda each time.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ShowDeleteDialogAction($isDeleteInProgressState);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            ProfileContentKt.ProfileMenuItem(R.drawable.remove, "Hesab\u0131 Sil", null, (Function0) rememberedValue, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
