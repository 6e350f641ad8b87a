/*
 * Builds a RefreshStepCount for Koin with its no-argument constructor. The scope and parameter
 * holder are null-checked and then ignored, so each invocation returns a separate object that
 * depends on no other registration.
 */
package app.di;

import app.startup.RefreshStepCount;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin factory definition creating a {@link RefreshStepCount}. */
public final class RefreshStepCountFactory extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * This is shared because the class holds no fields.
     */
    public static final RefreshStepCountFactory INSTANCE = new RefreshStepCountFactory();

    public RefreshStepCountFactory() {
        // The 2 corresponds to the scope and parameter-holder arguments.
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing is looked up in the scope, so this call cannot fail for lack of another
        // definition.
        return new RefreshStepCount();
    }
}
