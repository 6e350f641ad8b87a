/*
 * Wraps a no-argument callback as a Kotlin Function0, so invoking the wrapper runs the callback
 * and returns Unit.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackAction extends Lambda implements Function0 {
	public final Function0<Unit> callback;

	public CallbackAction(Function0<Unit> function00) {
		super(0);
		this.callback = function00;
	}

	public Object invoke() {
		this.callback.invoke();
		return Unit.INSTANCE;
	}
}
