/*
 * Builds a CouponDependencies for Koin with its no-argument constructor. The scope and parameter
 * holder only pass null checks, so repeated invocations produce independent objects.
 */
package app.di;

import app.startup.CouponDependencies;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin factory definition creating a {@link CouponDependencies}. */
public final class CouponDependenciesFactory extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * This single stateless instance is what the module registers, because the builder needs no
     * per-use state.
     */
    public static final CouponDependenciesFactory INSTANCE = new CouponDependenciesFactory();

    public CouponDependenciesFactory() {
        // Declares two arguments, matching invoke below.
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing is resolved from the scope, so this definition does not depend on any other
        // registration.
        return new CouponDependencies();
    }
}
