/*
 * Returns a new GetUserEntity built without arguments each time the container calls it with a
 * scope and a parameter holder.
 */
package app.di;

import app.user.usecase.GetUserEntity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class GetUserEntityFactory extends Lambda implements Function2 {
    public static final GetUserEntityFactory INSTANCE = new GetUserEntityFactory();

    public GetUserEntityFactory() {
        // super(2) records the function's two parameters for Kotlin's arity check.
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $this$factory = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        // These checks throw before construction if either argument is null.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new GetUserEntity();
    }
}
