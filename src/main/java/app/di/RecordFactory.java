package app.di;

import app.startup.ToggleLiveStepNotification;
import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import wb.ParametersHolder;
import zb.Scope;

/**
 * Creates a new ToggleLiveStepNotification each call, with no dependencies from the scope.
 */
public final class RecordFactory extends Lambda implements Function2 {
	public static final RecordFactory INSTANCE = new RecordFactory();

	public RecordFactory() {
		super(2);
	}

	@Override
	public Object invoke(Object obj, Object paramsObj) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.e(scope, "$this$factory");
        Intrinsics.e(it, "it");
        return new ToggleLiveStepNotification();
}}
