/*
 * Fragment that hosts the commercial code login screen in a ComposeView. Its constructor only
 * wires two lazies: MainSharedViewModel through CommercialLoginSessionProvider and
 * CommercialViewModel through CommercialLoginViewModelProvider. Each lazy is scoped to the host
 * activity's store by its owner supplier. onCreateView first asks the commercial view model to
 * load the commercial list. It then builds a full-size ComposeView whose content wraps
 * CommercialLoginContent in the app theme, with colors taken from the shared view model's
 * commercial prefs.
 */
package com.nordatro.nordatro.presentation.main.profile.commercial;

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

import app.theme.NordatroColors;
import app.theme.NordatroThemeKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.main.coroutines.CommercialViewModel;
import app.main.coroutines.MainSharedViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@StabilityInferred(parameters = 0)
public final class CommercialLoginFragment extends Fragment {
    /**
     * Kept in the activity's ViewModelStore, so it outlives this fragment's view. It is the same
     * instance that any other lookup of MainSharedViewModel in that store returns.
     */
    public final Lazy detailViewModel$delegate;
    /**
     * Also resolved from the activity store. Its first read happens in onCreateView, before any
     * composition runs.
     */
    public final Lazy loginViewModel$delegate;

    public CommercialLoginFragment() {
        CommercialLoginViewModelFactory detailOwner = new CommercialLoginViewModelFactory(this);
        // The lazy uses mode NONE. Nothing resolves until the first getValue call
        // inside composition.
        detailViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CommercialLoginSessionProvider(this, null, detailOwner, null));
        CommercialLoginFallbackViewModelFactory loginOwner = new CommercialLoginFallbackViewModelFactory(this);
        loginViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CommercialLoginViewModelProvider(this, null, loginOwner, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The company dropdown lists what this loads; it is fetched afresh from the server.
        ((CommercialViewModel) this.loginViewModel$delegate.getValue()).loadCommercialList(true);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ComposeView $this$onCreateView_u24lambda_u240 = new ComposeView(requireContext);
        ComposeView $this$onCreateView_u24lambda_u240_u24lambda_u240 = $this$onCreateView_u24lambda_u240;
        // -1 is MATCH_PARENT for both width and height, so the ComposeView fills its container.
        $this$onCreateView_u24lambda_u240_u24lambda_u240.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // Wraps the commercial login content in the app theme
        final class ThemedContent extends Lambda implements Function2 {
            @Override // kotlin.jvm.functions.Function2
            public Object invoke(Object obj, Object obj2) {
                Composer composer = (Composer) obj;
                // Skips the theme wrapper when the changed flags masked with 11 equal 2 and the
                // composer permits skipping, the same rule the content lambdas use.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Theme colors come from commercialPrefs at composition time. The inner
                    // CommercialLoginContent is wrapped in a composableLambda under a fixed key,
                    // so its group stays the same across recompositions.
                    NordatroThemeKt.NordatroTheme(NordatroColors.fromLocalPrefs(((MainSharedViewModel) CommercialLoginFragment.this.detailViewModel$delegate.getValue()).commercialPrefs), null, null,
                            (Function2) ComposableLambdaKt.composableLambda(composer, -1603546677, true,
                            new CommercialLoginContent(CommercialLoginFragment.this, $this$onCreateView_u24lambda_u240_u24lambda_u240)), composer, 3072, 6);
                }
                return Unit.INSTANCE;
            }

            public ThemedContent() {
                super(2);
            }
        }
        // setContent installs the themed tree; composition begins once the ComposeView is attached
        // to a window.
        $this$onCreateView_u24lambda_u240_u24lambda_u240.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-926742989, true, new ThemedContent()));
        return $this$onCreateView_u24lambda_u240;
    }
}
