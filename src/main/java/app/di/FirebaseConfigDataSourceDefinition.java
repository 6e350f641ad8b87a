/*
 * Koin factory for FirebaseConfigDataSource. Each invoke checks that the scope and parameters are
 * non-null, then constructs a new data source without resolving anything from the scope.
 */
package app.di;

import app.firebase.FirebaseConfigDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class FirebaseConfigDataSourceDefinition extends Lambda<FirebaseConfigDataSource> implements Function2<Scope, ParametersHolder, FirebaseConfigDataSource> {
    public static final FirebaseConfigDataSourceDefinition INSTANCE = new FirebaseConfigDataSourceDefinition();

    public FirebaseConfigDataSourceDefinition() {
        super(2);
    }

    @Override
    public final FirebaseConfigDataSource invoke(Scope scope, ParametersHolder it) {
        // A null scope is reported under $this$factory, the receiver name of the factory lambda.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new FirebaseConfigDataSource();
    }
}
