/*
 * Builds the prize detail screen as a full-screen Compose view, with PrizeDetailContent wrapped in
 * the app theme. MainSharedViewModel and PrizesViewModel are resolved lazily from the hosting
 * activity's ViewModelStore through Koin. Any fragment of the same activity that resolves them
 * this way therefore shares one instance of each. Each Lazy chains two lambdas: an owner factory
 * builds a ViewModelOwner around the activity, and a resolver hands that owner to
 * ViewModelProvider. Both lambdas call requireActivity, so the first read of either view model
 * must happen while the fragment is attached.
 */
package com.nordatro.nordatro.presentation.main.prizes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.material.ExperimentalMaterialApi;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.main.coroutines.MainSharedViewModel;
import app.theme.NordatroColors;
import app.theme.NordatroThemeKt;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import prize.ui.PrizesViewModel;
import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ViewModelOwner;
import androidx.lifecycle.ViewModelProvider;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@StabilityInferred(parameters = 0)
@ExperimentalMaterialApi
public final class PrizeDetailFragment extends Fragment {
    /**
     * Resolved on the first getValue, not when the fragment is constructed.
     * LazyThreadSafetyMode.NONE takes no lock, so reads must stay on one thread. The first read
     * throws IllegalStateException from requireActivity if the fragment has no activity yet.
     */
    public final Lazy prizeViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PrizeViewModelResolver(this, null, new ActivityViewModelFactory(this), null)
    );

    public final Lazy raffleViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RaffleViewModelResolver(this, null, new ActivityViewModelFactory2(this), null)
    );

    /**
     * The names PrizeDetailContent reads the two view models under: prizesViewModel is
     * raffleViewModel (PrizesViewModel), mainViewModel is prizeViewModel (MainSharedViewModel).
     */
    public final Lazy prizesViewModel = raffleViewModel;

    /**
     * Each alias is the same Lazy object, not a copy, so reading either name resolves and caches
     * the one shared instance.
     */
    public final Lazy mainViewModel = prizeViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The ComposeView is built in code rather than inflated, and MATCH_PARENT on both axes
        // makes it fill whatever container the fragment is placed in.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ComposeView composeView = new ComposeView(context);

        composeView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        // Root composable that Compose calls with the Composer and a changed-flags Int. On every
        // run that is not skipped, it reads commercialPrefs to pick the theme colors, which
        // resolves MainSharedViewModel if nothing has read it yet. It then wraps
        // PrizeDetailContent, which is given this fragment and the ComposeView.
        final class RootContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                Composer composer = (Composer) o;
                // Skip recomposition when nothing changed
                if ((((Number) o1).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    NordatroThemeKt.NordatroTheme(NordatroColors.fromLocalPrefs(((MainSharedViewModel) PrizeDetailFragment.this.prizeViewModel.getValue()).commercialPrefs), null, null,
                            (Function2) ComposableLambdaKt.composableLambda(composer, -54156235, true,
                            new PrizeDetailContent(PrizeDetailFragment.this, composeView)), composer, 3072, 6);
                }
                return Unit.INSTANCE;
            }

            public RootContent() {
                super(2);
            }
        }
        // The root lambda is built outside any composition, so it uses composableLambdaInstance.
        // The inner content uses composableLambda with the live composer.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-647684963, true, new RootContent()));
        return composeView;
    }

    /**
     * Returns an owner whose ViewModelStore is the activity's, not the fragment's, which lets the
     * view model outlive this fragment and be shared with sibling fragments. The store is fetched
     * and null-checked before the owner is built.
     */
    public static final class ActivityViewModelFactory extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(storeOwner, "requireActivity()");
            FragmentActivity activity = fragment.requireActivity();
            ViewModelStore viewModelStore = storeOwner.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");

            return new ViewModelOwner(storeOwner, activity);
        }

        public ActivityViewModelFactory(final Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Calls the owner lambda to get the store, and also passes the lambda to the Koin factory,
     * which is built from this fragment's Koin scope. ViewModelProvider.get returns the
     * MainSharedViewModel already held in that store, or creates and stores one on the first
     * request.
     */
    public static final class PrizeViewModelResolver extends Lambda implements Function0 {
        public final Fragment fragment;

        public final Function0 storeOwnerProvider;

        @Override
        public final Object invoke() {
            return new ViewModelProvider(((ViewModelOwner) this.storeOwnerProvider.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.storeOwnerProvider, Reflection.getOrCreateKotlinClass(MainSharedViewModel.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(this.fragment))).get(MainSharedViewModel.class);
        }

        public PrizeViewModelResolver(final Fragment fragment, final Qualifier qualifier, final Function0 storeOwnerProvider, final Function0 parameters) {
            super(0);
            this.fragment = fragment;
            this.storeOwnerProvider = storeOwnerProvider;
        }
    }

    /**
     * Same as ActivityViewModelFactory; a separate instance feeds the PrizesViewModel lazy.
     */
    public static final class ActivityViewModelFactory2 extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(storeOwner, "requireActivity()");
            FragmentActivity activity = fragment.requireActivity();
            ViewModelStore viewModelStore = storeOwner.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");

            return new ViewModelOwner(storeOwner, activity);
        }

        public ActivityViewModelFactory2(final Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Same path as PrizeViewModelResolver, keyed on PrizesViewModel. Within one activity it yields
     * the same instance that PrizeFragment and RaffleDetailFragment obtain the same way.
     */
    public static final class RaffleViewModelResolver extends Lambda implements Function0 {
        public final Fragment fragment;

        public final Function0 storeOwnerProvider;

        @Override
        public final Object invoke() {
            return new ViewModelProvider(((ViewModelOwner) this.storeOwnerProvider.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.storeOwnerProvider, Reflection.getOrCreateKotlinClass(PrizesViewModel.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(this.fragment))).get(PrizesViewModel.class);
        }

        public RaffleViewModelResolver(final Fragment fragment, final Qualifier qualifier, final Function0 storeOwnerProvider, final Function0 parameters) {
            super(0);
            this.fragment = fragment;
            this.storeOwnerProvider = storeOwnerProvider;
        }
    }
}
