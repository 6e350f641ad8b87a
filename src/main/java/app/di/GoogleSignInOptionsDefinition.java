/*
 * Supplies, as a two-argument Kotlin function, a Koin definition body that builds
 * GoogleSignInOptions from the default sign-in configuration. On top of that default it requests
 * an ID token for a web client ID and the user's email address.
 */
package app.di;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class GoogleSignInOptionsDefinition extends Lambda implements Function2 {
    public static final GoogleSignInOptionsDefinition INSTANCE = new GoogleSignInOptionsDefinition();

    public GoogleSignInOptionsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each invocation builds a new options object from the builder; nothing is read from the
        // scope or the parameters.
        GoogleSignInOptions build = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com").requestEmail().build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder(GoogleSignInOpti\u2026il()\n            .build()");
        return build;
    }

}
