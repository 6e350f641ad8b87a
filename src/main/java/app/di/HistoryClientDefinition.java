/*
 * Supplies, as a two-argument Kotlin function, a Koin definition body that creates a
 * GoogleFitStepCountDataSource around a Google Fit HistoryClient resolved from the calling scope.
 */
package app.di;

import app.firebase.GoogleFitStepCountDataSource;
import com.google.android.gms.fitness.HistoryClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class HistoryClientDefinition extends Lambda implements Function2 {
    public static final HistoryClientDefinition INSTANCE = new HistoryClientDefinition();

    public HistoryClientDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The HistoryClient must already be bound in the scope under no qualifier; its lookup runs
        // before construction, so a missing binding stops creation.
        return new GoogleFitStepCountDataSource((HistoryClient) $this$factory.get(Reflection.getOrCreateKotlinClass(HistoryClient.class), null, null));
    }

}
