/*
 * Generic singleton completion listener that does nothing with the finished task beyond rejecting
 * a null task argument, for calls that require a listener.
 */
package app.login;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpTaskListener<TResult> implements OnCompleteListener {
	public static final NoOpTaskListener INSTANCE;

	static {
		INSTANCE = new NoOpTaskListener<>();
	}

	public final void onComplete(Task it) {
		Intrinsics.checkNotNullParameter(it, "it");
	}
}
