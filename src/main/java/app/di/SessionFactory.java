/*
 * Koin factory lambda that builds a new ProfileDependencies for each request, ignoring the scope
 * and any passed parameters.
 */
package app.di;

import app.startup.ProfileDependencies;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SessionFactory extends Lambda implements Function2 {
	public static final SessionFactory INSTANCE = new SessionFactory();

	public SessionFactory() {
		super(2);
	}

	@Override
	public Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        // Parameters are never read, so anything a caller passes through Koin's parameter holder
        // is dropped here.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ProfileDependencies();
}}
