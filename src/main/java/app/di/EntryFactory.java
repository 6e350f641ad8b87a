/*
 * Koin factory lambda that returns a new UseInviteCode on every call, taking nothing from the
 * scope or parameters.
 */
package app.di;

import app.user.usecase.UseInviteCode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class EntryFactory extends Lambda implements Function2 {
	public static final EntryFactory INSTANCE = new EntryFactory();

	public EntryFactory() {
		super(2);
	}

	@Override
	public Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        // The label strings only name the receiver and argument in the error raised when either is
        // null.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new UseInviteCode();
}}
