/*
 * Reads the app's own version name from the package manager, using the Android context held by the
 * Koin scope, and hands it back as the definition's value.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.android.ext.koin.ModuleExtKt;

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
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // Flags 0 request only the basic package fields, which include versionName.
            return ModuleExtKt.androidContext(scope).getPackageManager().getPackageInfo(ModuleExtKt.androidContext(scope).getPackageName(), 0).versionName;
        } catch (Throwable thrown) {
            // Rethrows the same Throwable object unchanged, so a checked lookup failure reaches
            // Koin without being wrapped.
            throw rethrow(thrown);
        }
	}

	// Lets a checked exception propagate without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
}}
