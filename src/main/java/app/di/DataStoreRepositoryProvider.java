/*
 * Builds a NativeAdConfigDataStore for Koin by first resolving a DataStore from the same scope and
 * passing it to the constructor. Each invocation performs a new lookup and wraps the result in a
 * new object, so building this bean requires that a DataStore definition is visible from the
 * scope.
 */
package app.di;

import androidx.datastore.core.DataStore;
import data.local.NativeAdConfigDataStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin factory definition creating a {@link NativeAdConfigDataStore} backed by the scope's {@link DataStore}. */
public final class DataStoreRepositoryProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Holds no state, so one instance is shared.
     */
    public static final DataStoreRepositoryProvider INSTANCE = new DataStoreRepositoryProvider();

    public DataStoreRepositoryProvider() {
        // Arity 2 corresponds to the scope and parameter-holder arguments.
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The null qualifier and null parameters request the unqualified DataStore. If nothing is
        // registered for that class, resolution fails before the constructor runs, and the raw
        // cast accepts whatever DataStore the scope returns.
        return new NativeAdConfigDataStore((DataStore) $this$factory.get(Reflection.getOrCreateKotlinClass(DataStore.class), null, null));
    }
}
