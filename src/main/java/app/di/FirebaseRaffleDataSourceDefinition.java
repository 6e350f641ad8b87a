/*
 * Koin factory for FirebaseRaffleDataSource. The shared INSTANCE, called with a Scope and a
 * ParametersHolder, rejects null for either and returns a newly constructed data source.
 */
package app.di;

import app.firebase.FirebaseRaffleDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class FirebaseRaffleDataSourceDefinition extends Lambda<FirebaseRaffleDataSource> implements Function2<Scope, ParametersHolder, FirebaseRaffleDataSource> {
    public static final FirebaseRaffleDataSourceDefinition INSTANCE = new FirebaseRaffleDataSourceDefinition();

    public FirebaseRaffleDataSourceDefinition() {
        super(2);
    }

    @Override
    public final FirebaseRaffleDataSource invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing is cached here, so two resolutions yield two distinct objects.
        return new FirebaseRaffleDataSource();
    }
}
