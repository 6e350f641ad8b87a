/*
 * Looks up the database object in the calling scope by type, with no qualifier, and returns its
 * commercialGroupDao.
 */
package app.di;

import com.nordatro.data.sources.room.database.NordatroDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory that returns the commercial group DAO from the scope's NordatroDatabase.
 */
public final class NordatroDaoGDefinition extends Lambda implements Function2 {
    public static final NordatroDaoGDefinition instance = new NordatroDaoGDefinition();

    public NordatroDaoGDefinition() {
        super(2);
    }

    /**
     * The database lookup repeats on every call and throws if that type is unbound; the parameters
     * argument is only null-checked. Whether the returned DAO is a new object depends on
     * commercialGroupDao, not on this definition.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return ((NordatroDatabase) scope.get(Reflection.getOrCreateKotlinClass(NordatroDatabase.class), null, null)).commercialGroupDao();
    }
}
