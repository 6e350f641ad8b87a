/*
 * Supplies, as a two-argument Kotlin function, a Koin definition body that wraps a DataStore taken
 * from the calling scope in a new LevelConfigDataStore.
 */
package app.di;

import androidx.datastore.core.DataStore;
import data.local.LevelConfigDataStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DataStoreCacheDefinition extends Lambda implements Function2 {
    public static final DataStoreCacheDefinition INSTANCE = new DataStoreCacheDefinition();

    public DataStoreCacheDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookup passes no qualifier and no parameters, so it resolves whatever is bound to
        // the plain DataStore type, and resolution fails if nothing is bound to it.
        return new LevelConfigDataStore((DataStore) $this$factory.get(Reflection.getOrCreateKotlinClass(DataStore.class), null, null));
    }

}
