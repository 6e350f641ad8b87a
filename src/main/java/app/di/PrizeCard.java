/*
 * A Koin factory lambda that hands out the SensorManager from the Android context registered with
 * Koin.
 */
package app.di;

import android.content.Context;
import android.hardware.SensorManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin factory definition of the SensorManager, the system service of the Android context. */
public final class PrizeCard extends Lambda implements Function2 {
    /**
     * The shared instance registered in the module.
     */
    public static final PrizeCard INSTANCE = new PrizeCard();

    public PrizeCard() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObj, Object paramsObj) {
        // The untyped scope argument is cast and null-checked; the parameter holder is not read.
        Scope scope = (Scope) scopeObj;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // The service is looked up again on each resolution.
        return (SensorManager) ModuleExtKt.androidContext(scope).getSystemService(Context.SENSOR_SERVICE);
    }
}
