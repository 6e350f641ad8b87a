package app.di;

import com.nordatro.data.sources.room.database.NordatroDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory that exposes the placement user data DAO from the NordatroDatabase in scope.
 */
public final class NordatroDaoJDefinition extends Lambda implements Function2 {
    public static final NordatroDaoJDefinition instance = new NordatroDaoJDefinition();

    public NordatroDaoJDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolution throws if NordatroDatabase is not bound when this factory runs.
        return ((NordatroDatabase) scope.get(Reflection.getOrCreateKotlinClass(NordatroDatabase.class), null, null)).placementUserDataDao();
    }
}
