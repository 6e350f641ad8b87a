/*
 * Supplies, as a two-argument Kotlin function, a Koin definition body that returns a new
 * FirebaseServerTimeDataSource; the scope and parameters are null-checked but otherwise unused.
 */
package app.di;

import app.firebase.FirebaseServerTimeDataSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DataFeatureFactory extends Lambda implements Function2 {
    public static final DataFeatureFactory INSTANCE = new DataFeatureFactory();

    public DataFeatureFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // These casts throw ClassCastException if the caller passes anything other than a Scope
        // and a ParametersHolder.
        Scope $this$factory = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new FirebaseServerTimeDataSource();
    }

}
