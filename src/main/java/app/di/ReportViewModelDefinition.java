/*
 * Supplies, as a two-argument Kotlin function over a Koin scope and parameter holder, a definition
 * body that returns a new AccountInfoViewModel per call with no constructor arguments.
 */
package app.di;

import app.accountinfo.AccountInfoViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ReportViewModelDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so this single shared instance can serve every call without the calls
     * affecting each other.
     */
    public static final ReportViewModelDefinition INSTANCE = new ReportViewModelDefinition();

    public ReportViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$viewModel = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new AccountInfoViewModel();
    }

}
