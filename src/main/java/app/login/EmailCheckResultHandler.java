/*
 * Turns the boolean outcome of an email check into a user-facing message and then hides the
 * loading indicator.
 */
package app.login;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmailCheckResultHandler extends Lambda implements Function1 {
	public final MutableState<String> message;
	public final MutableState<Boolean> showLoading;

	public EmailCheckResultHandler(MutableState<String> mutableState0, MutableState<Boolean> mutableState1) {
		super(1);
		this.message = mutableState0;
		this.showLoading = mutableState1;
	}

	public Object invoke(Object object0) {
		// The generic entry unboxes the Boolean and delegates to the typed invoke; a null argument
		// would throw while unboxing.
		this.invoke(((Boolean)object0).booleanValue());
		return Unit.INSTANCE;
	}

	public final void invoke(boolean displayVisible) {
		// true selects the text asking the user to check their mailbox for the password change;
		// false selects the text saying no account exists for that address.
		this.message.setValue(displayVisible ? "Şifre değişikliği için mail adresinizi kontrol ediniz." : "Bu mail adresine ait bir hesap bulunamadı!");
		// Loading is cleared on both outcomes, so a finished check never leaves the loading flag
		// set.
		this.showLoading.setValue(false);
	}
}
