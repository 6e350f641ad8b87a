/*
 * Supplies, as a two-argument Kotlin function, a Koin definition body that wraps a DataStore taken
 * from the calling scope in a new NotificationConfigDataStore.
 */
package app.di;

import androidx.datastore.core.DataStore;
import data.local.NotificationConfigDataStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DataStoreSettingsDefinition extends Lambda implements Function2 {
    public static final DataStoreSettingsDefinition INSTANCE = new DataStoreSettingsDefinition();

    public DataStoreSettingsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The DataStore is looked up on each call before the constructor runs, so a missing
        // binding fails here and no NotificationConfigDataStore is created.
        return new NotificationConfigDataStore((DataStore) $this$factory.get(Reflection.getOrCreateKotlinClass(DataStore.class), null, null));
    }

}
