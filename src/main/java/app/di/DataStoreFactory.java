/*
 * Koin factory lambda that wraps the scope's DataStore in a new ServerTimeDataStore on each call.
 */
package app.di;

import androidx.datastore.core.DataStore;
import data.local.ServerTimeDataStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DataStoreFactory extends Lambda implements Function2 {
	public static final DataStoreFactory INSTANCE = new DataStoreFactory();

	public DataStoreFactory() {
		super(2);
	}

	@Override
	public Object invoke(Object obj, Object paramsObj) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves DataStore by its raw class with no qualifier, the same key the user and time
        // local data store factories use, so all three wrap whichever DataStore is bound there.
        return new ServerTimeDataStore((DataStore) scope.get(Reflection.getOrCreateKotlinClass(DataStore.class), null, null));
}}
