/*
 * Produces the app's DataStore from the Android context in the scope by reading a delegated
 * property declared in DataStoreProperties.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import storage.DataStoreProperties;
import kotlin.reflect.KProperty;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.android.ext.koin.ModuleExtKt;

public final class DataStoreSingle extends Lambda implements Function2 {
	public static final DataStoreSingle INSTANCE = new DataStoreSingle();

	public DataStoreSingle() {
		super(2);
	}

	@Override
	public Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = ModuleExtKt.androidContext(scope);
        // PROPERTIES holds the property metadata for the delegate; its first entry is the
        // descriptor getValue is given for dataStore.
        KProperty[] properties = DataStoreProperties.PROPERTIES;
        // Repeats the receiver null check the delegate extension expects on the context.
        Intrinsics.checkNotNullParameter(context, "<this>");
        return DataStoreProperties.dataStore.getValue(context, properties[0]);
}}
