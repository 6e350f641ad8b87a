/*
 * Holds one composable lambda, registered under a fixed key, whose body draws nothing:
 * ComposableContentBody only decides whether to skip its group and then returns.
 */
package prize.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PrizesComposables {
    public static final PrizesComposables NULL_INSTANCE = null;

    public static Function2<Composer, Integer, Unit> composableContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(403714678, false, ComposableContentBody.INSTANCE);


    public static final class ComposableContentBody extends Lambda implements Function2 {
        public static final ComposableContentBody INSTANCE = new ComposableContentBody();

        public ComposableContentBody() {
            super(2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            Composer $composer = (Composer) p1;
            // The group is skipped only when the masked change bits equal 2 and the composer
            // allows skipping. For example, a $changed of 2 gives 2 & 11 = 2 and may skip, while 3
            // gives 3 and does not.
            if ((((Number) p2).intValue() & 11) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
