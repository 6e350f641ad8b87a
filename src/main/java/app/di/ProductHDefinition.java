/*
 * Koin factory for ProductH: invoke fails on a null Scope or ParametersHolder, then builds a
 * ProductH with no constructor arguments.
 */
package app.di;

import app.prize.ProductH;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ProductHDefinition extends Lambda<ProductH> implements Function2<Scope, ParametersHolder, ProductH> {
    public static final ProductHDefinition INSTANCE = new ProductHDefinition();

    public ProductHDefinition() {
        super(2);
    }

    @Override
    public final ProductH invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing is taken from the scope, so this definition needs no other bindings.
        return new ProductH();
    }
}
