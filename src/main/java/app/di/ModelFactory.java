/*
 * Koin factory lambda that returns a fresh TakeRaffleTicketWithAd on each call, ignoring both
 * scope and parameters.
 */
package app.di;

import app.user.usecase.TakeRaffleTicketWithAd;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ModelFactory extends Lambda implements Function2 {
	public static final ModelFactory INSTANCE = new ModelFactory();

	public ModelFactory() {
		super(2);
	}

	@Override
	public Object invoke(Object obj, Object paramsObj) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        // These checks throw if Koin hands in a null scope or parameter holder, before any object
        // is built.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TakeRaffleTicketWithAd();
}}
