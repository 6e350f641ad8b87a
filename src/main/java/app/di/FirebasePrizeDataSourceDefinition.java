/*
 * Koin factory that returns a new FirebasePrizeDataSource on each invoke; the Scope and
 * ParametersHolder are only null-checked, never queried.
 */
package app.di;

import app.firebase.FirebasePrizeDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class FirebasePrizeDataSourceDefinition extends Lambda<FirebasePrizeDataSource> implements Function2<Scope, ParametersHolder, FirebasePrizeDataSource> {
    public static final FirebasePrizeDataSourceDefinition INSTANCE = new FirebasePrizeDataSourceDefinition();

    public FirebasePrizeDataSourceDefinition() {
        // super(2) gives the Lambda base the arity of invoke, which takes a Scope and a
        // ParametersHolder.
        super(2);
    }

    @Override
    public final FirebasePrizeDataSource invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new FirebasePrizeDataSource();
    }
}
