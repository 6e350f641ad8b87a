/*
 * A composable content lambda that shows SelectMethodContent with two click handlers built from
 * the shared $flagState and $callback. The first sets the flag to false and then runs the callback
 * (DismissAndInvokeAction), and the second only sets the flag to false (HideFlagAction). Each
 * handler is remembered in the composer and rebuilt only when a value it captures changes, so
 * recompositions reuse the same objects.
 */
package app.ui.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActionButtonsContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Function0<Unit> $callback;
    public final MutableState<Boolean> $flagState;

    public ActionButtonsContent(MutableState<Boolean> $flagState2, Function0<Unit> $callback2, int i) {
        super(2);
        this.$flagState = $flagState2;
        this.$callback = $callback2;
    }

    public final Unit invoke(Composer composer, Integer i) {
        MutableState<Boolean> mutableState;
        // The body is skipped with skipToGroupEnd only when the masked flags equal 2 and the
        // composer reports it may skip; otherwise both handlers are fetched and the content is
        // emitted.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            mutableState = this.$flagState;
            Function0<Unit> function0 = this.$callback;
            composer.startReplaceableGroup(511388516);
            // Uses | rather than ||, so changed is called on both values every time and the
            // composer's slots stay in step.
            boolean changed = composer.changed(mutableState) | composer.changed(function0);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DismissAndInvokeAction(function0, mutableState);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();

            MutableState<Boolean> mutableState2 = this.$flagState;
            composer.startReplaceableGroup(1157296644);
            boolean changed2 = composer.changed(mutableState2);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new HideFlagAction(mutableState2);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceableGroup();
            RegisterContentKt.SelectMethodContent((Function0) rememberedValue, (Function0) rememberedValue2, composer, 0);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
