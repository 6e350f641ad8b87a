/*
 * Hands the container a new FirebaseCategoryDataSource built without arguments; the scope and
 * parameter holder are only checked for null and play no part in the result.
 */
package app.di;

import app.firebase.FirebaseCategoryDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FirebaseCategoryDataSourceFactory extends Lambda implements Function2 {
    /**
     * One stateless instance is shared, since every call constructs its own data source.
     */
    public static final FirebaseCategoryDataSourceFactory INSTANCE = new FirebaseCategoryDataSourceFactory();

    public FirebaseCategoryDataSourceFactory() {
        // super(2) records the function's two parameters for Kotlin's arity check.
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $this$factory = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new FirebaseCategoryDataSource();
    }
}
