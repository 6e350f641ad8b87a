/*
 * Koin viewModel definition: invoke null-checks its Scope and ParametersHolder, then returns a
 * fresh ExtraGoldViewModel built with no dependencies.
 */
package app.di;

import home.ExtraGoldViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ExtraGoldViewModelDefinition extends Lambda<ExtraGoldViewModel> implements Function2<Scope, ParametersHolder, ExtraGoldViewModel> {
    /**
     * One INSTANCE is shared, and since the class has no fields, calls share no state.
     */
    public static final ExtraGoldViewModelDefinition INSTANCE = new ExtraGoldViewModelDefinition();

    public ExtraGoldViewModelDefinition() {
        super(2);
    }

    @Override
    public final ExtraGoldViewModel invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ExtraGoldViewModel();
    }
}
