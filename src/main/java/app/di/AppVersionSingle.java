package app.di;

import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import wb.ParametersHolder;
import zb.Scope;

/**
 * Single definition that reads the installed package's versionName once and caches it for the
 * scope.
 */
public final class AppVersionSingle extends Lambda implements Function2 {
	public static final AppVersionSingle INSTANCE = new AppVersionSingle();

	public AppVersionSingle() {
		super(2);
	}

	@Override
	public Object invoke(Object scopeObj, Object paramsObj) {
        try {
            Scope scope = (Scope) scopeObj;
            ParametersHolder it = (ParametersHolder) paramsObj;
            Intrinsics.e(scope, "$this$single");
            Intrinsics.e(it, "it");
            // Flag 0 requests no extra package data. versionName may be null if the package
            // declares none.
            return eb.f_2.d(scope).getPackageManager().getPackageInfo(eb.f_2.d(scope).getPackageName(), 0).versionName;
        } catch (Throwable thrown) {
            // The package lookup throws a checked exception; rethrow passes it on unchanged
            // instead of wrapping it.
            throw rethrow(thrown);
        }
	}

	// Lets a checked exception propagate without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original exception type reaches the
        // caller.
        throw (T) thrown;
}}
