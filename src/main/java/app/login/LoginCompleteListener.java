/*
 * Shared completion listener for login tasks. It only checks that its task argument is non-null
 * and ignores the result, so callers can attach it without handling the outcome.
 */
package app.login;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.nordatro.nordatro.presentation.login.login.LoginFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoginCompleteListener implements OnCompleteListener {
	public static final LoginCompleteListener INSTANCE;

	static {
		INSTANCE = new LoginCompleteListener();
	}

	public final void onComplete(Task it) {
		int stable = LoginFragment.$stable;
		Intrinsics.checkNotNullParameter(it, "it");
	}
}
