/*
 * Fragment that shows the user's active coupons in a Compose view. Two view models are resolved
 * lazily through Koin: UserCouponViewModel, scoped to this fragment, and MainSharedViewModel,
 * scoped to the host activity, so other fragments of that activity get the same
 * MainSharedViewModel instance. Each onCreateView starts a coupon load and then builds a full-size
 * ComposeView. Its content wraps ActiveCouponsContent in NordatroTheme, with colors taken from the
 * shared view model's commercial preferences.
 */
package com.nordatro.nordatro.presentation.main.profile.coupons;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.main.coroutines.MainSharedViewModel;

import app.theme.NordatroColors;
import app.theme.NordatroThemeKt;

import usercoupons.LoadUserCoupons;
import presentation.profile.coupons.UserCouponViewModel;


@StabilityInferred(parameters = 0)
public final class ActiveCouponsFragment extends Fragment {
    /**
     * Held in this fragment's ViewModelStore, so it outlives a recreated view but not the
     * fragment.
     */
    public final Lazy couponsViewModel;
    /**
     * Resolved from the host activity's ViewModelStore, so it is shared with any fragment in that
     * activity that asks for the same class.
     */
    public final Lazy profileViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        UserCouponViewModel userCouponViewModel = (UserCouponViewModel) this.couponsViewModel.getValue();
        // Starts loading the user's coupons in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(userCouponViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadUserCoupons(userCouponViewModel, null));
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ComposeView composeView = new ComposeView(requireContext);
        // -1 is MATCH_PARENT for both width and height, so the Compose content fills the
        // container.
        composeView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        final class ScreenContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerValue, Object changedValue) {
                Composer composer = (Composer) composerValue;
                // Skips when nothing changed and the composer allows skipping
                if ((((Number) changedValue).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    NordatroThemeKt.NordatroTheme(NordatroColors.fromLocalPrefs(((MainSharedViewModel) ActiveCouponsFragment.this.profileViewModel.getValue()).commercialPrefs), null, null,
                            (Function2) ComposableLambdaKt.composableLambda(composer, 322378432, true,
                            new ActiveCouponsContent(ActiveCouponsFragment.this)), composer, 3072, 6);
                }
                return Unit.INSTANCE;
            }

            public ScreenContent() {
                super(2);
            }
        }
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1449882792, true, new ScreenContent()));
        return composeView;
    }

    /**
     * The lazies are only set up here. Resolution waits for the first getValue, because
     * requireActivity and the Koin scope need the fragment attached.
     */
    public ActiveCouponsFragment() {
        ActiveCouponsFragmentViewModelFactory fragmentViewModelFactory = new ActiveCouponsFragmentViewModelFactory(this);
        // LazyThreadSafetyMode.NONE does no locking, so these values must only be read from the
        // main thread, as the lifecycle callbacks are.
        this.couponsViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActiveCouponsViewModelResolver(this, null, fragmentViewModelFactory, null));
        ActiveCouponsActivityViewModelFactory activityViewModelFactory = new ActiveCouponsActivityViewModelFactory(this);
        this.profileViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActiveCouponsProfileViewModelResolver(this, null, activityViewModelFactory, null));
    }
}
