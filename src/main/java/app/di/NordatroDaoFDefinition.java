package app.di;

import com.nordatro.data.sources.room.database.NordatroDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory that hands out the commercial user DAO taken from the NordatroDatabase resolved in
 * the calling scope.
 */
public final class NordatroDaoFDefinition extends Lambda implements Function2 {
    public static final NordatroDaoFDefinition instance = new NordatroDaoFDefinition();

    public NordatroDaoFDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolution throws if no NordatroDatabase is bound, since get is called with no qualifier
        // and no parameters.
        return ((NordatroDatabase) scope.get(Reflection.getOrCreateKotlinClass(NordatroDatabase.class), null, null)).commercialUserDao();
    }
}
