package app.di;

import app.startup.ProfileDependencies;
import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import wb.ParametersHolder;
import zb.Scope;

/**
 * Returns a new ProfileDependencies per call, without reading the scope or the parameters.
 */
public final class SessionFactory extends Lambda implements Function2 {
	public static final SessionFactory INSTANCE = new SessionFactory();

	public SessionFactory() {
		super(2);
	}

	@Override
	public Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.e(scope, "$this$factory");
        Intrinsics.e(it, "it");
        return new ProfileDependencies();
}}
