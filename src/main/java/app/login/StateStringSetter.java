/*
 * Text-change handler that writes each new string into the shared text state, so whatever reads
 * the state sees the user's latest input.
 */
package app.login;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateStringSetter extends Lambda implements Function1 {
	public final MutableState<String> text;

	public StateStringSetter(MutableState<String> mutableState0) {
		super(1);
		this.text = mutableState0;
	}

	public Object invoke(Object object0) {
		String it = (String)object0;
		// A null string is rejected by the Kotlin null check before the state changes.
		Intrinsics.checkNotNullParameter(it, "it");
		this.text.setValue(it);
		return Unit.INSTANCE;
	}
}
