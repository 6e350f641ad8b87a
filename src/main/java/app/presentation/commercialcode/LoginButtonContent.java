package app.presentation.commercialcode;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;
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
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.$loading$delegate.getValue().booleanValue()) {
            // Distinct group keys keep the indicator and label branches apart when loading
            // toggles.
            composer.startReplaceableGroup(2169915);
            ProgressIndicatorKt.CircularProgressIndicator_aM_cp0Q(null,
                    composer.consume(NordatroTheme.LocalColors).buttonContent, 0.0f, composer, 0, 5);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(2170042);
            TextStyle textStyle = composer.consume(NordatroTheme.LocalTypography).button;
            long color = composer.consume(NordatroTheme.LocalColors).buttonContent;
            TextKt.Text_fLXpl1I("Giriş Yap", null, color,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                                textStyle, composer, 6, 0,
                                32762);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
