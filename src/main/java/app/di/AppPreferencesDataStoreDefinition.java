/*
 * Koin factory for AppPreferencesDataStore. The shared INSTANCE is invoked with a Scope and a
 * ParametersHolder, checks both are non-null, then resolves a DataStore from that scope and wraps
 * it in a new AppPreferencesDataStore on each call.
 */
package app.di;

import androidx.datastore.core.DataStore;
import data.local.AppPreferencesDataStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class AppPreferencesDataStoreDefinition extends Lambda<AppPreferencesDataStore> implements Function2<Scope, ParametersHolder, AppPreferencesDataStore> {
    public static final AppPreferencesDataStoreDefinition INSTANCE = new AppPreferencesDataStoreDefinition();

    public AppPreferencesDataStoreDefinition() {
        super(2);
    }

    @Override
    public final AppPreferencesDataStore invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses the DataStore class with no qualifier and no parameters, and the result
        // is cast to a raw DataStore.
        return new AppPreferencesDataStore((DataStore) scope.get(Reflection.getOrCreateKotlinClass(DataStore.class), null, null));
    }
}
