/*
 * Gives the container a new SplashNavigationDecider built without arguments; nothing from the
 * scope or the parameters is passed in.
 */
package app.di;

import app.startup.SplashNavigationDecider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SplashNavigationDeciderFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so the single instance can serve every call and registration.
     */
    public static final SplashNavigationDeciderFactory INSTANCE = new SplashNavigationDeciderFactory();

    public SplashNavigationDeciderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $this$factory = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        // Both checks fail fast on null input.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SplashNavigationDecider();
    }
}
