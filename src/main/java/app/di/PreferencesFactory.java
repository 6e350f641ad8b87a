/*
 * Koin factory lambda that wraps the scope's DataStore in a new TimeLocalDataStore each time it is
 * resolved.
 */
package app.di;

import androidx.datastore.core.DataStore;
import data.local.TimeLocalDataStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PreferencesFactory extends Lambda implements Function2 {
	public static final PreferencesFactory INSTANCE = new PreferencesFactory();

	public PreferencesFactory() {
		super(2);
	}

	@Override
	public Object invoke(Object obj, Object paramsObj) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The DataStore is looked up by class alone with no qualifier or parameters, so it is the
        // same binding the other DataStore wrappers receive.
        return new TimeLocalDataStore((DataStore) scope.get(Reflection.getOrCreateKotlinClass(DataStore.class), null, null));
}}
