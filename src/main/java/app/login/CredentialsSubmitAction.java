/*
 * Submit action that reads the current email and password states each time it is invoked and
 * passes both to onSubmit. Because the states are read at call time, the latest typed values are
 * sent, not the values present when the action was built.
 */
package app.login;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CredentialsSubmitAction extends Lambda implements Function0 {
	public final Function2<String, String, Unit> onSubmit;
	public final MutableState<String> email;
	public final MutableState<String> password;

	public CredentialsSubmitAction(Function2<? super String, ? super String, Unit> function20, MutableState<String> mutableState0, MutableState<String> mutableState1) {
		super(0);
		this.onSubmit = (Function2<String, String, Unit>) function20;
		this.email = mutableState0;
		this.password = mutableState1;
	}

	public Object invoke() {
		// Email is passed first and password second, matching the order of onSubmit's two string
		// parameters.
		this.onSubmit.invoke(this.email.getValue(), this.password.getValue());
		return Unit.INSTANCE;
	}
}
