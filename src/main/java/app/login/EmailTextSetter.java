/*
 * Text-change handler that writes each new string into the email state, so the field holds exactly
 * what the user last typed.
 */
package app.login;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailTextSetter extends Lambda implements Function1 {
	public final MutableState<String> text;

	public EmailTextSetter(MutableState<String> mutableState0) {
		super(1);
		this.text = mutableState0;
	}

	public Object invoke(Object object0) {
		String it = (String)object0;
		// A null string is rejected by the Kotlin null check before it can reach the state.
		Intrinsics.checkNotNullParameter(it, "it");
		this.text.setValue(it);
		return Unit.INSTANCE;
	}
}
