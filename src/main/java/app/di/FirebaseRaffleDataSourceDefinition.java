package app.di;

import app.firebase.FirebaseRaffleDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Koin factory definition. FirebaseRaffleDataSource takes no constructor arguments, so the scope
 * is only null-checked.
 */
public final class FirebaseRaffleDataSourceDefinition extends Lambda implements Function2<Scope, wb.a_2, FirebaseRaffleDataSource> {
    public static final FirebaseRaffleDataSourceDefinition INSTANCE = new FirebaseRaffleDataSourceDefinition();

    public FirebaseRaffleDataSourceDefinition() {
        // Arity 2 matches the two invoke parameters.
        super(2);
    }

    @Override
    public final FirebaseRaffleDataSource invoke(Scope scope, wb.a_2 it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new FirebaseRaffleDataSource();
    }
}
