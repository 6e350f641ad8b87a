/*
 * Composable body that shows the progress content with an upper-case "logging in" label, and skips
 * the work when recomposition allows it.
 */
package app.login;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.ui.ComponentsKt;

public final class LoadingTextContent extends Lambda implements Function2 {
	public static final LoadingTextContent INSTANCE;

	static {
		INSTANCE = new LoadingTextContent();
	}

	public LoadingTextContent() {
		super(2);
	}


	public final void invoke(Composer $composer, int $changed) {
		// Skips only when the change bits report unchanged inputs and the composer is currently
		// allowed to skip.
		if(($changed & 0xB) == 2 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
			return;
		}
		String s = "GİRİŞ YAPILIYOR";
		ComponentsKt.ProgressContent(s, 0f, $composer, 6, 2);
	}

	public Object invoke(Object object0, Object object1) {
		// The generic entry unwraps the Composer and the integer change flags, then delegates to
		// the typed invoke.
		this.invoke(((Composer)object0), ((Number)object1).intValue());
		return Unit.INSTANCE;
	}
}
