package app.di;

import com.nordatro.data.sources.room.database.NordatroDatabase;
import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import oa.Reflection;
import wb.ParametersHolder;
import zb.Scope;

/**
 * Returns the commercial DAO from the shared database single, which opens the database on first
 * use.
 */
public final class DatabaseDaoFactory extends Lambda implements Function2 {
	public static final DatabaseDaoFactory INSTANCE = new DatabaseDaoFactory();

	public DatabaseDaoFactory() {
		super(2);
	}

	@Override
	public Object invoke(Object obj, Object paramsObj) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.e(scope, "$this$factory");
        Intrinsics.e(it, "it");
        return ((NordatroDatabase) scope.a(Reflection.a(NordatroDatabase.class), null, null)).commercialDao();
}}
