package app.di;

import com.nordatro.data.sources.room.database.NordatroDatabase;
import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import oa.Reflection;
import wb.ParametersHolder;
import zb.Scope;

/**
 * Returns the chat message DAO from the shared database single, so the database opens on the first
 * call.
 */
public final class DaoFactory extends Lambda implements Function2 {
	public static final DaoFactory INSTANCE = new DaoFactory();

	public DaoFactory() {
		super(2);
	}

	@Override
	public Object invoke(Object obj, Object paramsObj) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.e(scope, "$this$factory");
        Intrinsics.e(it, "it");
        return ((NordatroDatabase) scope.a(Reflection.a(NordatroDatabase.class), null, null)).chatMessageDao();
}}
