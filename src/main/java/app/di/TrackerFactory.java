/*
 * Koin factory lambda that returns a new ClearStepCache each time it is invoked, taking nothing
 * from the scope or parameters.
 */
package app.di;

import app.startup.ClearStepCache;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TrackerFactory extends Lambda implements Function2 {
	public static final TrackerFactory INSTANCE = new TrackerFactory();

	public TrackerFactory() {
		super(2);
	}

	@Override
	public Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        // The null checks are the only use of the two arguments.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ClearStepCache();
}}
