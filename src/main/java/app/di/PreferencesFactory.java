package app.di;

import androidx.datastore.core.DataStore;
import data.local.TimeLocalDataStore;
import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import oa.Reflection;
import wb.ParametersHolder;
import zb.Scope;

/**
 * Wraps the shared DataStore in a new TimeLocalDataStore for each call. This needs the DataStore
 * single to be registered.
 */
public final class PreferencesFactory extends Lambda implements Function2 {
	public static final PreferencesFactory INSTANCE = new PreferencesFactory();

	public PreferencesFactory() {
		super(2);
	}

	@Override
	public Object invoke(Object obj, Object paramsObj) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.e(scope, "$this$factory");
        Intrinsics.e(it, "it");
        return new TimeLocalDataStore((DataStore) scope.a(Reflection.a(DataStore.class), null, null));
}}
