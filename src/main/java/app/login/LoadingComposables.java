/*
 * Holds one composable lambda that renders the signing-in progress content. It is built once in
 * the static initializer and can be reused wherever a Composer-and-flags function is expected.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingComposables {
	public static final LoadingComposables INSTANCE = null;
	public static Function2<Composer, Integer, Unit> loadingTextLambda;

	static {
		loadingTextLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(538278729, false, LoadingTextContent.INSTANCE);
	}
}
