/*
 * Koin factory definition that wraps the scope's unqualified DataStore in a new
 * DataStoreLocalSource.
 */
package app.di;

import androidx.datastore.core.DataStore;

import data.local.DataStoreLocalSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Arity 2: Koin passes the scope and the parameters.
 */
public final class DataStoreRepositoryDefinition2 extends Lambda implements Function2 {
    public static final DataStoreRepositoryDefinition2 instance = new DataStoreRepositoryDefinition2();

    public DataStoreRepositoryDefinition2() {
        super(2);
    }

    /**
     * Each call makes a new DataStoreLocalSource; when DataStore resolves to the single in
     * AppModuleDefinitions, all of them share that one DataStore. The lookup throws if DataStore
     * is unbound.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new DataStoreLocalSource((DataStore) scope.get(Reflection.getOrCreateKotlinClass(DataStore.class), null, null));
    }
}
