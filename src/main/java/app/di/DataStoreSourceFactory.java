package app.di;

import androidx.datastore.core.DataStore;
import data.local.UserDataStore;
import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import oa.Reflection;
import wb.ParametersHolder;
import zb.Scope;

/**
 * Wraps the shared DataStore in a new UserDataStore per call; a missing DataStore binding makes
 * resolution fail.
 */
public final class DataStoreSourceFactory extends Lambda implements Function2 {
	public static final DataStoreSourceFactory INSTANCE = new DataStoreSourceFactory();

	public DataStoreSourceFactory() {
		super(2);
	}

	@Override
	public Object invoke(Object obj, Object paramsObj) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.e(scope, "$this$factory");
        Intrinsics.e(it, "it");
        return new UserDataStore((DataStore) scope.a(Reflection.a(DataStore.class), null, null));
}}
