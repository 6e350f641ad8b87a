/*
 * Builds a Fitness history client for the signed-in account by combining the Android context held
 * by Koin with the GoogleSignInAccount resolved from the scope.
 */
package app.di;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.HistoryClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class HistoryClientFactory extends Lambda implements Function2 {
    public static final HistoryClientFactory INSTANCE = new HistoryClientFactory();

    public HistoryClientFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $this$factory = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext throws if the Koin application was started without a context, and the
        // unqualified account lookup goes to the account factory in FitnessModule, so that
        // definition runs again on every call.
        HistoryClient historyClient = Fitness.getHistoryClient(ModuleExtKt.androidContext($this$factory), (GoogleSignInAccount) $this$factory.get(Reflection.getOrCreateKotlinClass(GoogleSignInAccount.class), null, null));
        // Guards the platform return value: a null client throws here instead of reaching callers.
        Intrinsics.checkNotNullExpressionValue(historyClient, "getHistoryClient(androidContext(), get())");
        return historyClient;
    }
}
