/*
 * Koin factory definition that builds FitnessOptions covering the cumulative and delta step count
 * data types.
 */
package app.di;

import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FitnessOptionsDefinition extends Lambda implements Function2 {
    public static final FitnessOptionsDefinition instance = new FitnessOptionsDefinition();

    public FitnessOptionsDefinition() {
        super(2);
    }

    /**
     * Needs nothing from the scope, so both arguments are only null-checked; each call builds a
     * fresh FitnessOptions with both types added at the same access value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        FitnessOptions build = FitnessOptions.builder().addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE, 0).addDataType(DataType.TYPE_STEP_COUNT_DELTA, 0).build();
        // A null from build() would throw here, with the builder chain as the message.
        Intrinsics.checkNotNullExpressionValue(build, "builder()\n            .a…EAD)\n            .build()");
        return build;
    }
}
