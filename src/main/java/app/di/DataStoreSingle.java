package app.di;

import android.content.Context;
import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import storage.DataStoreProperties;
import va.KProperty;
import wb.ParametersHolder;
import zb.Scope;

/**
 * Single definition that returns the property-delegated DataStore bound to the application
 * context.
 */
public final class DataStoreSingle extends Lambda implements Function2 {
	public static final DataStoreSingle INSTANCE = new DataStoreSingle();

	public DataStoreSingle() {
		super(2);
	}

	@Override
	public Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.e(scope, "$this$single");
        Intrinsics.e(it, "it");
        Context context = eb.f_2.d(scope);
        KProperty[] properties = DataStoreProperties.PROPERTIES;
        Intrinsics.e(context, "<this>");
        // Index 0 selects the first delegated property; the delegate returns the same store for
        // the same context.
        return DataStoreProperties.dataStore.getValue(context, properties[0]);
}}
