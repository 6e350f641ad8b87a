/*
 * Koin factory that null-checks its Scope and ParametersHolder and returns a new PrizeModule,
 * pulling no dependencies from the scope.
 */
package app.di;

import app.placement.PrizeModule;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class PrizeModuleDefinition extends Lambda<PrizeModule> implements Function2<Scope, ParametersHolder, PrizeModule> {
    public static final PrizeModuleDefinition INSTANCE = new PrizeModuleDefinition();

    public PrizeModuleDefinition() {
        super(2);
    }

    @Override
    public final PrizeModule invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call constructs a new object, so resolutions never share a PrizeModule through this
        // definition.
        return new PrizeModule();
    }
}
