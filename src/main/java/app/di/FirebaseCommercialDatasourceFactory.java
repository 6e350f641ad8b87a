/*
 * Returns a freshly built FirebaseCommercialDatasource with no injected dependencies; neither the
 * scope nor the call parameters are read beyond their null checks.
 */
package app.di;

import app.firebase.FirebaseCommercialDatasource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FirebaseCommercialDatasourceFactory extends Lambda implements Function2 {
    /**
     * A single shared instance suffices because the function keeps no state between invocations.
     */
    public static final FirebaseCommercialDatasourceFactory INSTANCE = new FirebaseCommercialDatasourceFactory();

    public FirebaseCommercialDatasourceFactory() {
        // The arity of two matches the scope and parameter arguments.
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $this$factory = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new FirebaseCommercialDatasource();
    }
}
