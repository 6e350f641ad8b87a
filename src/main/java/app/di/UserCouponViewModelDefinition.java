/*
 * Builds a UserCouponViewModel for Koin's view-model registration. The scope and parameter holder
 * are null-checked and otherwise unused, so each invocation yields a separate view model built
 * with its no-argument constructor.
 */
package app.di;

import presentation.profile.coupons.UserCouponViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin view model definition creating a {@link UserCouponViewModel}. */
public final class UserCouponViewModelDefinition extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * The builder holds no per-call data, so this one instance is registered.
     */
    public static final UserCouponViewModelDefinition INSTANCE = new UserCouponViewModelDefinition();

    public UserCouponViewModelDefinition() {
        // The 2 matches the scope and parameter holder passed to invoke.
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing from the scope or the request parameters is passed in, so two requests produce
        // view models with identical starting inputs.
        return new UserCouponViewModel();
    }
}
