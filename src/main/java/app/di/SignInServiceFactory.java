/*
 * Builds a FirebaseUserDataSource from a UsernameValidator and a GoogleSignInClient, both resolved
 * from the calling scope; the call parameters are unused.
 */
package app.di;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import app.firebase.FirebaseUserDataSource;
import validation.UsernameValidator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SignInServiceFactory extends Lambda implements Function2 {
    public static final SignInServiceFactory INSTANCE = new SignInServiceFactory();

    public SignInServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $this$factory = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments go in the order validator then client; each lookup is unqualified and throws
        // if no binding for that class is loaded, so no data source is created when either
        // dependency is missing.
        return new FirebaseUserDataSource((UsernameValidator) $this$factory.get(Reflection.getOrCreateKotlinClass(UsernameValidator.class), null, null), (GoogleSignInClient) $this$factory.get(Reflection.getOrCreateKotlinClass(GoogleSignInClient.class), null, null));
    }
}
