/*
 * Task listener that starts the Google sign-in flow after an earlier task finishes successfully.
 * It builds the sign-in intent from the fragment's Google client and hands it to the fragment's
 * activity-result launcher.
 */
package app.login;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.nordatro.nordatro.presentation.login.login.LoginFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleSignInCompleteListener<TResult> implements OnCompleteListener {
	public final LoginFragment fragment;

	public GoogleSignInCompleteListener(LoginFragment loginFragment0) {
		super();
		this.fragment = loginFragment0;
	}

	public final void onComplete(Task it) {
		Intrinsics.checkNotNullParameter(it, "it");
		// A failed task is ignored, so no sign-in screen is opened.
		if(it.isSuccessful()) {
			Intent intent = LoginFragment.getGoogleSignInClient(this.fragment).getSignInIntent();
			Intrinsics.checkNotNullExpressionValue(intent, "singInClient.signInIntent");
			ActivityResultLauncher<Intent> launcher = this.fragment.permissionLauncher;
			// The launcher must be assigned before this runs; otherwise an uninitialized-property
			// error naming googleRegisterResultLauncher is thrown.
			if(launcher == null) {
				Intrinsics.throwUninitializedPropertyAccessException("googleRegisterResultLauncher");
				throw null;
			}
			launcher.launch(intent);
		}
	}
}
