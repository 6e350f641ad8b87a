package app.di;

import app.startup.ClearStepCache;
import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import wb.ParametersHolder;
import zb.Scope;

/**
 * Creates a fresh ClearStepCache on every resolution; it ignores the scope and the parameters
 * beyond their null checks.
 */
public final class TrackerFactory extends Lambda implements Function2 {
	public static final TrackerFactory INSTANCE = new TrackerFactory();

	public TrackerFactory() {
		super(2);
	}

	@Override
	public Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        // Both arguments must be non-null, and the check fails before any object is created.
        Intrinsics.e(scope, "$this$factory");
        Intrinsics.e(it, "it");
        return new ClearStepCache();
}}
