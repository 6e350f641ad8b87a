package app.di;

import androidx.datastore.core.DataStore;
import data.local.ServerTimeDataStore;
import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import oa.Reflection;
import wb.ParametersHolder;
import zb.Scope;

/**
 * Wraps the shared DataStore in a new ServerTimeDataStore per call. Resolution fails if no
 * DataStore binding exists.
 */
public final class DataStoreFactory extends Lambda implements Function2 {
	public static final DataStoreFactory INSTANCE = new DataStoreFactory();

	public DataStoreFactory() {
		super(2);
	}

	@Override
	public Object invoke(Object obj, Object paramsObj) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.e(scope, "$this$factory");
        Intrinsics.e(it, "it");
        // The lookup uses no name and no parameters, so it matches only the unnamed DataStore
        // binding.
        return new ServerTimeDataStore((DataStore) scope.a(Reflection.a(DataStore.class), null, null));
}}
