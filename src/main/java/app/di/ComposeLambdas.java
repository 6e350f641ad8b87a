/*
 * A Koin factory lambda that hands out the ConnectivityManager from the Android context registered
 * with Koin.
 */
package app.di;

import android.content.Context;
import android.net.ConnectivityManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin factory definition of the ConnectivityManager, the system service of the Android context. */
public final class ComposeLambdas extends Lambda implements Function2 {
    /**
     * The shared instance registered in the module.
     */
    public static final ComposeLambdas INSTANCE = new ComposeLambdas();

    public ComposeLambdas() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObj, Object paramsObj) {
        // The untyped scope argument is cast and null-checked; the parameter holder is not read.
        Scope scope = (Scope) scopeObj;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // The service is looked up on each resolution.
        return (ConnectivityManager) ModuleExtKt.androidContext(scope).getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
