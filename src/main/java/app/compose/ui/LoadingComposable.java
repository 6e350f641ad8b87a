/*
 * Holds one composable lambda, created once when the class loads, that draws
 * ComponentsKt.ProgressContent with a fixed label string and 0.0 as its second argument.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingComposable {

    public static final LoadingComposable INSTANCE = null;

    public static Function2 content = ComposableLambdaKt.composableLambdaInstance(-1449524564, false,
            (Function2)(new Function2() {
                public Object invoke(Object composer, Object changed) {
                    this.invoke((Composer)composer, ((Number)changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $changed) {
                    // Skips redrawing when the masked changed bits equal 2 and the composer allows
                    // skipping, because the lambda has no arguments of its own to compare.
                    if (($changed & 11) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        ComponentsKt.ProgressContent("Y\u00dcKLEN\u0130YOR", 0.0F, $composer, 6, 2);
                    }

                }
            }));
}
