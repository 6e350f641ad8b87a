/*
 * Composable body that draws the login image. LoginComposables uses its singleton as the content
 * of its cached lambda.
 */
package app.login;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoginImageContent extends Lambda implements Function2 {
	public static final LoginImageContent INSTANCE;

	static {
		INSTANCE = new LoginImageContent();
	}

	public LoginImageContent() {
		super(2);
	}


	public final void invoke(Composer $composer, int $changed) {
		// The body is skipped only when the change bits show no input change and the composer
		// permits skipping; in every other case LoginImage is composed.
		if (($changed & 0xB) == 2 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		}
		else {
			LoginImageKt.LoginImage($composer, 0);
		}
	}

	public Object invoke(Object object0, Object object1) {
		this.invoke(((Composer)object0), ((Number)object1).intValue());
		return Unit.INSTANCE;
	}
}
