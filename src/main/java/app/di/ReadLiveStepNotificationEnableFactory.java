/*
 * Creates a ReadLiveStepNotificationEnable with no constructor arguments whenever the container
 * invokes it, so the result depends on neither the scope nor the parameters.
 */
package app.di;

import app.startup.ReadLiveStepNotificationEnable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ReadLiveStepNotificationEnableFactory extends Lambda implements Function2 {
    /**
     * Stateless and shared; every call returns a distinct new object rather than a cached one.
     */
    public static final ReadLiveStepNotificationEnableFactory INSTANCE = new ReadLiveStepNotificationEnableFactory();

    public ReadLiveStepNotificationEnableFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $this$factory = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        // Null arguments are rejected before construction.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ReadLiveStepNotificationEnable();
    }
}
