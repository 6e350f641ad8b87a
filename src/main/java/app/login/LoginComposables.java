/*
 * Holds one composable lambda that draws the login image. It is created once in the static
 * initializer from the LoginImageContent singleton and is shared by every caller.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginComposables {
	public static final LoginComposables INSTANCE = null;
	public static Function2<Composer, Integer, Unit> loginImageLambda;

	static {
		loginImageLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1337284371, false, LoginImageContent.INSTANCE);
	}
}
