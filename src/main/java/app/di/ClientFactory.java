/*
 * Koin factory lambda that ignores its scope and parameters and builds a new GetPlacements each
 * time it is invoked.
 */
package app.di;

import app.user.usecase.GetPlacements;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ClientFactory extends Lambda implements Function2 {
	public static final ClientFactory INSTANCE = new ClientFactory();

	public ClientFactory() {
		// Arity 2 matches the two arguments Koin passes: the resolving scope and the parameter
		// holder.
		super(2);
	}

	@Override
	public Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new GetPlacements();
}}
