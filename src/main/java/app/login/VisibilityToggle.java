/*
 * Flips the boolean visibility state each time it is invoked: false becomes true and true becomes
 * false.
 */
package app.login;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VisibilityToggle extends Lambda implements Function0 {
	public final MutableState<Boolean> visible;

	public VisibilityToggle(MutableState<Boolean> mutableState0) {
		super(0);
		this.visible = mutableState0;
	}

	public Object invoke() {
		// The current value is read first and its negation written back, so two invocations
		// restore the original value.
		this.visible.setValue(!((Boolean)this.visible.getValue()).booleanValue());
		return Unit.INSTANCE;
	}
}
