/*
 * Koin factory lambda that resolves the Room database from the scope and returns its chat message
 * DAO.
 */
package app.di;

import com.nordatro.data.sources.room.database.NordatroDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DaoFactory extends Lambda implements Function2 {
	public static final DaoFactory INSTANCE = new DaoFactory();

	public DaoFactory() {
		super(2);
	}

	@Override
	public Object invoke(Object obj, Object paramsObj) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses no qualifier and no parameters; if no database is registered under that
        // class, Koin fails the resolution here.
        return ((NordatroDatabase) scope.get(Reflection.getOrCreateKotlinClass(NordatroDatabase.class), null, null)).chatMessageDao();
}}
