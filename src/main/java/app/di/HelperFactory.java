package app.di;

import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import step.StepHelper;
import wb.ParametersHolder;
import zb.Scope;

/**
 * Creates a fresh StepHelper on every factory resolution, with no injected dependencies.
 */
public final class HelperFactory extends Lambda implements Function2 {
	public static final HelperFactory INSTANCE = new HelperFactory();

	public HelperFactory() {
		super(2);
	}

	@Override
	public Object invoke(Object obj, Object paramsObj) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.e(scope, "$this$factory");
        Intrinsics.e(it, "it");
        return new StepHelper();
}}
