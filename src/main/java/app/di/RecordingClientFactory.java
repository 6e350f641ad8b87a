/*
 * Builds a Fitness recording client for the signed-in account from the Android context registered
 * with Koin and the GoogleSignInAccount resolved in the scope.
 */
package app.di;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.RecordingClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RecordingClientFactory extends Lambda implements Function2 {
    public static final RecordingClientFactory INSTANCE = new RecordingClientFactory();

    public RecordingClientFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $this$factory = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The account lookup has no qualifier, so it uses the account factory in FitnessModule and
        // runs it anew on each call; androidContext throws if the application started without a
        // context.
        RecordingClient recordingClient = Fitness.getRecordingClient(ModuleExtKt.androidContext($this$factory), (GoogleSignInAccount) $this$factory.get(Reflection.getOrCreateKotlinClass(GoogleSignInAccount.class), null, null));
        // A null result from the Fitness API throws here instead of being returned to the caller.
        Intrinsics.checkNotNullExpressionValue(recordingClient, "getRecordingClient(androidContext(), get())");
        return recordingClient;
    }
}
