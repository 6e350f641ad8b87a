/*
 * Koin factory lambda that returns a new ToggleLiveStepNotification on every call without
 * resolving any dependency from the scope.
 */
package app.di;

import app.startup.ToggleLiveStepNotification;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RecordFactory extends Lambda implements Function2 {
	public static final RecordFactory INSTANCE = new RecordFactory();

	public RecordFactory() {
		super(2);
	}

	@Override
	public Object invoke(Object obj, Object paramsObj) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // No state is kept in this lambda, so the shared INSTANCE can serve every resolution.
        return new ToggleLiveStepNotification();
}}
