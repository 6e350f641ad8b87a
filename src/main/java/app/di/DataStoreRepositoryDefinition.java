/*
 * Supplies, as a two-argument Kotlin function, a Koin definition body that wraps a DataStore taken
 * from the calling scope in a new ConfigDataStore.
 */
package app.di;

import androidx.datastore.core.DataStore;
import data.local.ConfigDataStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DataStoreRepositoryDefinition extends Lambda implements Function2 {
    public static final DataStoreRepositoryDefinition INSTANCE = new DataStoreRepositoryDefinition();

    public DataStoreRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // With a null qualifier and null parameters, this resolves the same unqualified DataStore
        // binding that the LevelConfigDataStore and NotificationConfigDataStore definitions
        // resolve.
        return new ConfigDataStore((DataStore) $this$factory.get(Reflection.getOrCreateKotlinClass(DataStore.class), null, null));
    }

}
