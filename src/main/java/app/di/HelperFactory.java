/*
 * Koin factory lambda that creates a new StepHelper per lookup with no injected dependencies.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import step.StepHelper;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class HelperFactory extends Lambda implements Function2 {
	public static final HelperFactory INSTANCE = new HelperFactory();

	public HelperFactory() {
		// Arity 2 tells the Kotlin runtime this lambda takes the scope and the parameter holder
		// Koin passes.
		super(2);
	}

	@Override
	public Object invoke(Object obj, Object paramsObj) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new StepHelper();
}}
