/*
 * Draws the logout row of a lazy list with the log_out icon through ProfileMenuItem. Its click is
 * wired to a ShowLogoutDialogAction that sets the given boolean state to true. The callback is
 * cached in the composition, so the row keeps one instance across recompositions.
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

public final class LogoutItem extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final MutableState<Boolean> $isLogoutInProgressState;

    public LogoutItem(final MutableState<Boolean> $isLogoutInProgressState) {
        super(3);
        this.$isLogoutInProgressState = $isLogoutInProgressState;
    }

    @Override
    public Unit invoke(final LazyItemScope $this$item, final Composer composer, final Integer n) {
        // The row is skipped only when the masked change bits equal 0x10 and the composer reports
        // that it may skip; any other combination builds it.
        if (((n & 0x51) == 0x10) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final MutableState<Boolean> $isLogoutInProgressState = this.$isLogoutInProgressState;
            composer.startReplaceableGroup(1157296644);
            final boolean changed = composer.changed($isLogoutInProgressState);
            Object rememberedValue = composer.rememberedValue();
            // A fresh callback is made only when nothing is remembered yet or the composer sees a
            // different state object.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ShowLogoutDialogAction($isLogoutInProgressState);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            ProfileContentKt.ProfileMenuItem(R.drawable.log_out, "\u00c7\u0131k\u0131\u015f Yap", null, (Function0) rememberedValue, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
