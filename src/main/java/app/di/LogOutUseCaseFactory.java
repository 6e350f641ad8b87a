/*
 * Produces a new LogOut with an empty constructor for each call; the scope and parameters are
 * checked for null but otherwise unused.
 */
package app.di;

import app.user.usecase.LogOut;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LogOutUseCaseFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so this one object can be passed to every definition that needs it.
     */
    public static final LogOutUseCaseFactory INSTANCE = new LogOutUseCaseFactory();

    public LogOutUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $this$factory = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LogOut();
    }
}
