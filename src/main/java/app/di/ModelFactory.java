package app.di;

import app.user.usecase.TakeRaffleTicketWithAd;
import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import wb.ParametersHolder;
import zb.Scope;

/**
 * Creates a new TakeRaffleTicketWithAd on each factory call, with no dependencies taken from the
 * scope.
 */
public final class ModelFactory extends Lambda implements Function2 {
	public static final ModelFactory INSTANCE = new ModelFactory();

	public ModelFactory() {
		super(2);
	}

	@Override
	public Object invoke(Object obj, Object paramsObj) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.e(scope, "$this$factory");
        Intrinsics.e(it, "it");
        return new TakeRaffleTicketWithAd();
}}
