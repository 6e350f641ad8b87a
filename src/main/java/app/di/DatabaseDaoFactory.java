/*
 * Koin factory lambda that resolves the Room database and returns its commercial DAO, mirroring
 * the chat message DAO factory but through a different accessor.
 */
package app.di;

import com.nordatro.data.sources.room.database.NordatroDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DatabaseDaoFactory extends Lambda implements Function2 {
	public static final DatabaseDaoFactory INSTANCE = new DatabaseDaoFactory();

	public DatabaseDaoFactory() {
		super(2);
	}

	@Override
	public Object invoke(Object obj, Object paramsObj) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The database comes from the scope each time; whether every call sees the same instance
        // depends on how that class is registered.
        return ((NordatroDatabase) scope.get(Reflection.getOrCreateKotlinClass(NordatroDatabase.class), null, null)).commercialDao();
}}
