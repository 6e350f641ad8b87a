package app.di;

import app.user.usecase.UseInviteCode;
import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import wb.ParametersHolder;
import zb.Scope;

/**
 * Creates a new UseInviteCode per call, without reading anything from the scope.
 */
public final class EntryFactory extends Lambda implements Function2 {
	public static final EntryFactory INSTANCE = new EntryFactory();

	public EntryFactory() {
		super(2);
	}

	@Override
	public Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.e(scope, "$this$factory");
        Intrinsics.e(it, "it");
        return new UseInviteCode();
}}
