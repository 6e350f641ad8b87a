/*
 * Supplies, as a two-argument Kotlin function, a Koin definition body that wraps an Android
 * SensorManager resolved from the calling scope in a new SensorDataSource.
 */
package app.di;

import android.hardware.SensorManager;
import app.sensor.SensorDataSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SensorManagerDefinition extends Lambda implements Function2 {
    public static final SensorManagerDefinition INSTANCE = new SensorManagerDefinition();

    public SensorManagerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The SensorManager must be bound in the scope under no qualifier, because this body does
        // not fetch it from the Android context itself.
        return new SensorDataSource((SensorManager) $this$single.get(Reflection.getOrCreateKotlinClass(SensorManager.class), null, null));
    }

}
