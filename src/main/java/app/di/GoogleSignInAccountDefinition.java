/*
 * Koin factory definition that gets the Google sign-in account for the
 * GoogleSignInOptionsExtension bound in scope, using the Android context registered with Koin.
 */
package app.di;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class GoogleSignInAccountDefinition extends Lambda implements Function2 {
    public static final GoogleSignInAccountDefinition instance = new GoogleSignInAccountDefinition();

    public GoogleSignInAccountDefinition() {
        super(2);
    }

    /**
     * Resolves the extension by type with no qualifier on each call and throws if none is bound;
     * FitnessOptions implements this interface, so a FitnessOptions bound under it would serve.
     * androidContext throws if Koin has no Context.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        GoogleSignInAccount accountForExtension = GoogleSignIn.getAccountForExtension(ModuleExtKt.androidContext(scope), (GoogleSignInOptionsExtension) scope.get(Reflection.getOrCreateKotlinClass(GoogleSignInOptionsExtension.class), null, null));
        // A null account throws here instead of reaching the caller.
        Intrinsics.checkNotNullExpressionValue(accountForExtension, "getAccountForExtension(androidContext(), get())");
        return accountForExtension;
    }
}
