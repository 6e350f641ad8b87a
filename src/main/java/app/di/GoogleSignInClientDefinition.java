/*
 * Supplies, as a two-argument Kotlin function, a Koin definition body that obtains a
 * GoogleSignInClient for the Android context held by Koin, configured by GoogleSignInOptions
 * resolved from the same scope. The options come from whatever is bound to that type without a
 * qualifier; GoogleSignInOptionsDefinition in this package builds such an object.
 */
package app.di;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.android.ext.koin.ModuleExtKt;

public final class GoogleSignInClientDefinition extends Lambda implements Function2 {
    public static final GoogleSignInClientDefinition INSTANCE = new GoogleSignInClientDefinition();

    public GoogleSignInClientDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidContext supplies the Context bound in Koin, and the options lookup uses no
        // qualifier or parameters.
        GoogleSignInClient client = GoogleSignIn.getClient(ModuleExtKt.androidContext($this$factory), (GoogleSignInOptions) $this$factory.get(Reflection.getOrCreateKotlinClass(GoogleSignInOptions.class), null, null));
        // getClient is a Java method, so its result is checked for null before it is returned as a
        // non-null value.
        Intrinsics.checkNotNullExpressionValue(client, "getClient(androidContext(), get())");
        return client;
    }

}
