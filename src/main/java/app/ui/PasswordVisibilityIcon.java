/*
 * Draws a password visibility icon as a composable lambda that takes a composer and a change mask.
 * It picks the glyph from a Boolean Compose state each time it composes.
 */
package app.ui;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.material.icons.filled.VisibilityOffKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PasswordVisibilityIcon extends Lambda implements Function2 {
    public final MutableState<Boolean> visibleState;

    public PasswordVisibilityIcon(MutableState<Boolean> state) {
        super(2);
        this.visibleState = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composerObj = (Composer) composer;
        Number intValue = (Number) changed;

        // Masking with 11 keeps bits 0, 1 and 3. Only a masked value of exactly 2, together with a
        // skipping composer, skips the drawing.
        if ((intValue.intValue() & 11) == 2 && composerObj.getSkipping()) {
            composerObj.skipToGroupEnd();
        } else {
            // True shows the crossed-out VisibilityOff glyph and false shows Visibility. Reading
            // the state here ties the icon to later changes of that state, and a null value would
            // throw on unboxing.
            IconKt.Icon_ww6aTOc_3(
                    visibleState.getValue()
                            ? VisibilityOffKt.getVisibilityOff(Icons.Filled.INSTANCE)
                            : VisibilityKt.getVisibility(
                                    androidx.compose.material.icons.Icons.INSTANCE.getDefault()
                            ),
                    "visibility icon",
                    null,
                    0L,
                    composerObj,
                    48,
                    12
                            );
            return Unit.INSTANCE;
        }
        // Only the skip path reaches this line, and both paths return Unit.
        return Unit.INSTANCE;
    }
}
