/*
 * Builds a new UserUseCase with an empty constructor on every call; neither argument is used
 * beyond its null check.
 */
package app.di;

import app.user.usecase.UserUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class UserUseCaseFactory extends Lambda implements Function2 {
    /**
     * Stateless, so this one shared object is all the container needs to hold.
     */
    public static final UserUseCaseFactory INSTANCE = new UserUseCaseFactory();

    public UserUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $this$factory = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing is cached: two calls yield two separate objects.
        return new UserUseCase();
    }
}
