/*
 * Handles a login result given as a success flag and a message. Success asks the fragment to check
 * the current user; failure shows the message as an error.
 */
package app.login;

import com.nordatro.nordatro.presentation.login.login.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginErrorHandler extends Lambda implements Function2 {
	public final LoginFragment $tmp0;

	public LoginErrorHandler(LoginFragment loginFragment0) {
		super(2);
		this.$tmp0 = loginFragment0;
	}

	public Object invoke(Object object0, Object object1) {
		this.invoke(((Boolean)object0).booleanValue(), ((String)object1));
		return Unit.INSTANCE;
	}

	public final void invoke(boolean success, String message) {
		// message must be non-null even on success, or the null check throws before either branch
		// runs.
		Intrinsics.checkNotNullParameter(message, "message");
		LoginFragment loginFragment = this.$tmp0;
		if(success) {
			loginFragment.checkCurrentUser();
		}
		else {
			// Loading is turned off first, then the message is stored, then the error is shown, so
			// the error state follows a stopped loading state.
			LoginFragment.updateShowLoading(loginFragment, false);
			loginFragment.errorMessage.setValue(message);
			LoginFragment.updateShowError(loginFragment, true);
		}
	}
}
