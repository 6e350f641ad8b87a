/*
 * Action that sets its boolean state to true when invoked. Calling it again leaves the state true,
 * so repeated calls have no further effect.
 */
package app.login;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetTrueAction extends Lambda implements Function0 {
	public final MutableState<Boolean> state;

	public SetTrueAction(MutableState<Boolean> mutableState0) {
		super(0);
		this.state = mutableState0;
	}

	public Object invoke() {
		this.state.setValue(Boolean.TRUE);
		return Unit.INSTANCE;
	}
}
