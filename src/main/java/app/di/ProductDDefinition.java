/*
 * Koin factory that returns a new ProductD from each invoke, after checking that the Scope and
 * ParametersHolder are non-null; neither is otherwise read.
 */
package app.di;

import app.prize.ProductD;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ProductDDefinition extends Lambda<ProductD> implements Function2<Scope, ParametersHolder, ProductD> {
    /**
     * One stateless INSTANCE serves every resolution.
     */
    public static final ProductDDefinition INSTANCE = new ProductDDefinition();

    public ProductDDefinition() {
        super(2);
    }

    @Override
    public final ProductD invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ProductD();
    }
}
