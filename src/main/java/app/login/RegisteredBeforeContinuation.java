/*
 * Continuation for the view model's suspending email check. It keeps the resumed result and the
 * state label. On resume it calls checkEmailAvailability again with itself, so that function
 * continues from its saved label.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.nordatro.nordatro.presentation.login.login.LoginViewModel", f = "LoginViewModel.kt", l = {114, 114}, m = "registeredBefore")
public final class RegisteredBeforeContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final LoginViewModel this$0;

	public RegisteredBeforeContinuation(LoginViewModel loginViewModel0, Continuation<? super RegisteredBeforeContinuation> continuation0) {
		super((Continuation) continuation0);
		this.this$0 = loginViewModel0;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		// The result is stored before re-entry so the resumed function can read the awaited value.
		this.result = $result;
		// Marks the continuation as resumed before re-entering the suspend function
		this.label |= 0x80000000;
		return this.this$0.checkEmailAvailability(null, this);
	}
}
