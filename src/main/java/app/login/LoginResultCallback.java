/*
 * Login callback that takes only a boolean: true moves on to checking the fragment's current user,
 * and false stops loading and shows the error state without setting a message.
 */
package app.login;

import com.nordatro.nordatro.presentation.login.login.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginResultCallback extends Lambda implements Function1 {
	public final LoginFragment fragment;

	public LoginResultCallback(LoginFragment loginFragment0) {
		super(1);
		this.fragment = loginFragment0;
	}

	public Object invoke(Object object0) {
		this.invoke(((Boolean)object0).booleanValue());
		return Unit.INSTANCE;
	}

	public final void invoke(boolean z) {
		if(z) {
			this.fragment.checkCurrentUser();
		}
		else {
			LoginFragment.updateShowLoading(this.fragment, false);
			// errorMessage is not changed here, so the error displays whatever message was stored
			// last.
			LoginFragment.updateShowError(this.fragment, true);
		}
	}
}
