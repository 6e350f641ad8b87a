/*
 * Handles a Google login result made of a success flag and a message. Success checks the current
 * user. On failure it signs the Google client out, stops loading, stores the message and shows the
 * error.
 */
package app.login;

import com.nordatro.nordatro.presentation.login.login.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginResultHandler extends Lambda implements Function2 {
	public final LoginFragment $tmp0;

	public LoginResultHandler(LoginFragment loginFragment0) {
		super(2);
		this.$tmp0 = loginFragment0;
	}

	public Object invoke(Object object0, Object object1) {
		this.invoke(((Boolean)object0).booleanValue(), ((String)object1));
		return Unit.INSTANCE;
	}

	public final void invoke(boolean success, String message) {
		// A null message fails the check even on success.
		Intrinsics.checkNotNullParameter(message, "message");
		LoginFragment loginFragment = this.$tmp0;
		if(success) {
			loginFragment.checkCurrentUser();
		}
		else {
			// The sign-out result goes to a no-op listener, and the UI updates below run without
			// waiting for it to finish.
			LoginFragment.getGoogleSignInClient(loginFragment).signOut().addOnCompleteListener(NoOpCompleteListener.INSTANCE);
			LoginFragment.updateShowLoading(loginFragment, false);
			loginFragment.errorMessage.setValue(message);
			LoginFragment.updateShowError(loginFragment, true);
		}
	}
}
