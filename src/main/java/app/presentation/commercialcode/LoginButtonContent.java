/*
 * Composable content for the login button. It shows a progress indicator while the loading state
 * is true and a fixed text label otherwise, both tinted with the theme's button content color.
 * Because the loading state is read inside the body, the content follows changes to that state.
 */
package app.presentation.commercialcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.theme.NordatroTheme;

public final class LoginButtonContent extends Lambda implements Function3 {
    public final MutableState<Boolean> $loading$delegate;

    public LoginButtonContent(MutableState<Boolean> mutableState) {
        super(3);
        this.$loading$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Skips the group when the flag test passes and the composer allows skipping.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.$loading$delegate.getValue().booleanValue()) {
            // Each branch sits in its own replaceable group with a distinct key, so switching
            // between progress and label replaces the emitted content.
            composer.startReplaceableGroup(2169915);
            LoginButtonLabelKt.LoginProgress(
                    composer.consume(NordatroTheme.LocalColors).getButtonContent(), composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(2170042);
            // The label also uses the theme's button text style.
            TextStyle textStyle = composer.consume(NordatroTheme.LocalTypography).button;
            long color = composer.consume(NordatroTheme.LocalColors).getButtonContent();
            LoginButtonLabelKt.LoginLabel("Giriş Yap", color,
                                textStyle, composer, 6);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
