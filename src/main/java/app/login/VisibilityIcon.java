/*
 * Icon content for the password visibility button. It reads the visible state, picks the matching
 * filled icon and draws it with a fixed description string.
 */
package app.login;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.material.icons.filled.VisibilityOffKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VisibilityIcon extends Lambda implements Function2 {
	public final MutableState<Boolean> visible;

	public VisibilityIcon(MutableState<Boolean> mutableState0) {
		super(2);
		this.visible = mutableState0;
	}


	public final void invoke(Composer $composer, int $changed) {
		// Skips only when the change bits mark inputs unchanged and the composer allows skipping.
		if(($changed & 0xB) == 2 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
			return;
		}
		// When the text is visible, the visibility-off icon is shown as the way to hide it;
		// otherwise the plain visibility icon is shown. Reading the state here makes the icon
		// recompose each time the state flips.
		ImageVector imageVector = ((Boolean)this.visible.getValue()).booleanValue() ? VisibilityOffKt.getVisibilityOff(Icons.Filled.INSTANCE) : VisibilityKt.getVisibility(Icons.INSTANCE.getDefault());
		String s = "visibility_icon";
		VisibilityIconImageKt.VisibilityIconImage(imageVector, s, $composer, 48);
	}

	public Object invoke(Object object0, Object object1) {
		this.invoke(((Composer)object0), ((Number)object1).intValue());
		return Unit.INSTANCE;
	}
}
