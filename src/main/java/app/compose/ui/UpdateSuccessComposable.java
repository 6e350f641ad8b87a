/*
 * Holds one composable lambda, built when the class loads, that shows
 * UseInviteCodeKt.SuccessContent with a fixed message string and 225f, passing 54 as its changed
 * flags.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.invite.UseInviteCodeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateSuccessComposable {
    public static final UpdateSuccessComposable INSTANCE = null;
    public static Function2 content = ComposableLambdaKt.composableLambdaInstance(2014797982, false, (Function2) (new Function2() {
        public Object invoke(Object composer, Object changed) {
            this.invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer $composer, int $changed) {
            // Nothing is redrawn when the masked changed bits equal 2 and the composer is
            // skipping.
            if (($changed & 11) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                UseInviteCodeKt.SuccessContent("Ba\u015far\u0131yla G\u00fcncellendi", 225f, $composer, 54);
            }

        }
    }));

    /**
     * Returns the shared lambda; content is a non-final static field, so callers see any
     * replacement that is assigned to it.
     */
    public static final Function2 getContent() {
        return content;
    }
}
