/*
 * Supplies, as a two-argument Kotlin function, a Koin definition body that wraps a Google Fit
 * RecordingClient resolved from the calling scope in a new GoogleFitSubscriber.
 */
package app.di;

import app.firebase.GoogleFitSubscriber;
import com.google.android.gms.fitness.RecordingClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RecordingClientDefinition extends Lambda implements Function2 {
    public static final RecordingClientDefinition INSTANCE = new RecordingClientDefinition();

    public RecordingClientDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The RecordingClient is looked up by type alone, with no qualifier or parameters, so it
        // must be bound in the scope for this call to succeed.
        return new GoogleFitSubscriber((RecordingClient) $this$factory.get(Reflection.getOrCreateKotlinClass(RecordingClient.class), null, null));
    }

}
