/*
 * Composable body for the password visibility button. It remembers a VisibilityToggle bound to the
 * visible state and passes it as the click action of an IconButton. The button's content is a
 * VisibilityIcon over the same state, so a click flips the state and the icon follows.
 */
package app.login;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VisibilityToggleButton extends Lambda implements Function2 {
	public final MutableState<Boolean> visible;

	public VisibilityToggleButton(MutableState<Boolean> mutableState0) {
		super(2);
		this.visible = mutableState0;
	}

	public final void invoke(Composer $composer, int $changed) {
		if(($changed & 0xB) == 2 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
			return;
		}
		MutableState<Boolean> state$delegate = this.visible;
		// The replaceable group keeps the remembered slot at a stable position, so the same value
		// is read back on each recomposition.
		$composer.startReplaceableGroup(1157296644);
		// changed is true when a different state object is passed than on the previous
		// composition, which forces a new toggle.
		boolean invalid = $composer.changed(state$delegate);
		Object value$iv$iv = $composer.rememberedValue();
		// Remembers the toggle action until the state object changes
		if(invalid || value$iv$iv == Composer.Companion.getEmpty()) {
			value$iv$iv = new VisibilityToggle(state$delegate);
			$composer.updateRememberedValue(value$iv$iv);
		}
		$composer.endReplaceableGroup();
		// The icon content is wrapped in a keyed composable lambda and shares the visible state
		// with the toggle, so the icon follows every click.
		IconButtonKt.IconButton(((Function0)value$iv$iv), null, false, null, (Function2) ComposableLambdaKt.composableLambda($composer, -545584165, true, new VisibilityIcon(this.visible)), $composer, 24576, 14);
	}

	public Object invoke(Object object0, Object object1) {
		this.invoke(((Composer)object0), ((Number)object1).intValue());
		return Unit.INSTANCE;
	}
}
