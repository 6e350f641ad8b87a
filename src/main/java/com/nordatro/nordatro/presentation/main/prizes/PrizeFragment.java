/*
 * Hosts the prize list screen. It inflates a layout holding one ComposeView and fills that view
 * with PrizeContent inside the app theme. In onCreate it starts the prize load in
 * PrizesViewModel's own coroutine scope on the IO dispatcher. The load is handed a speed flag, the
 * commercial user's company id and a Context, each read once at that moment. Both view models come
 * from the activity's ViewModelStore via Koin, through the same owner-then-resolver lambda pair
 * the other prize fragments use. So this screen and its detail screens work on shared view model
 * instances. Static accessors let code holding only a fragment reference reach those lazily
 * resolved instances.
 */
package com.nordatro.nordatro.presentation.main.prizes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.animation.ExperimentalAnimationApi;
import androidx.compose.material.ExperimentalMaterialApi;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.ExperimentalComposeUiApi;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBindings;

import app.main.coroutines.MainSharedViewModel;
import app.speed.SpeedState;
import com.nordatro.domain.commercial.entities.CommercialUserEntity;
import app.theme.NordatroColors;
import app.theme.NordatroThemeKt;

import databinding.PrizeFragmentBinding;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import prize.ui.PrizeInitContinuation;
import prize.ui.PrizesViewModel;
import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ViewModelOwner;
import androidx.lifecycle.ViewModelProvider;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@ExperimentalAnimationApi
@StabilityInferred(parameters = 0)
public final class PrizeFragment extends Fragment {

    /**
     * Null until onCreateView assigns it. It holds the inflated ConstraintLayout root and the
     * ComposeView found inside it.
     */
    public PrizeFragmentBinding binding;

    /**
     * Resolved by the first read, which onCreate performs. NONE mode takes no lock, so all reads
     * belong on the main thread.
     */
    public final Lazy raffleViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RaffleViewModelResolver(this, null, new ActivityViewModelFactory(this), null)
    );

    public final Lazy prizeViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PrizeViewModelResolver(this, null, new ActivityViewModelFactory2(this), null)
    );

    /**
     * Static so code with only a fragment reference can reach the view model. The first call
     * resolves it from the activity store; later calls return the cached instance.
     */
    public static final MainSharedViewModel getPrizeViewModel(PrizeFragment fragment) {
        return (MainSharedViewModel) fragment.prizeViewModel.getValue();
    }

    /**
     * Same as getPrizeViewModel, for the shared PrizesViewModel.
     */
    public static final PrizesViewModel getRaffleViewModel(PrizeFragment fragment) {
        return (PrizesViewModel) fragment.raffleViewModel.getValue();
    }

    /** The names the content classes (PrizeContent) read the two view models under. */
    public static final PrizesViewModel raffleViewModelOf(PrizeFragment fragment) {
        return getRaffleViewModel(fragment);
    }

    public static final MainSharedViewModel prizeViewModelOf(PrizeFragment fragment) {
        return getPrizeViewModel(fragment);
    }

    /**
     * The company of the signed-in commercial user, whose raffles GetActiveRaffle adds to the open
     * ones; empty for other users.
     */
    public static final String companyIdOf(MainSharedViewModel viewModel) {
        // Takes a snapshot of the current value rather than observing it. A commercial user posted
        // after this call is not seen until it is called again, which here happens only on the
        // next onCreate.
        CommercialUserEntity commercialUser = viewModel.commercialUserLiveData.getValue();
        return commercialUser != null ? commercialUser.getCompanyID() : "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the view model here, before any view exists, starts a load once per fragment
        // creation, including each recreation. The coroutine runs in viewModelScope, so it
        // outlives this fragment and is cancelled only when the view model is cleared.
        PrizesViewModel viewModel = (PrizesViewModel) raffleViewModel.getValue();
        // The flag is sampled once on the calling thread and passed by value. A later change to
        // SpeedState does not reach a load already started.
        boolean pureLastFastValue = SpeedState.pureLastFastValue;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Objects.requireNonNull(viewModel);
        // companyIdOf also resolves MainSharedViewModel if it was not read yet. launch returns at
        // once, and PrizeInitContinuation then runs on Dispatchers.IO.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PrizeInitContinuation(viewModel, pureLastFastValue, companyIdOf(getPrizeViewModel(this)), context, null));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // manager adds the returned view itself.
        View rootView = inflater.inflate(com.nordatro.nordatro.R.layout.fragment_prize, container, false);

        // Searches the inflated tree for prizesComposable. If the layout lacks that id, a
        // NullPointerException naming the resource is thrown here instead of a later failure on
        // setContent.
        ComposeView composable = (ComposeView) ViewBindings.findChildViewById(rootView,
                com.nordatro.nordatro.R.id.prizesComposable);
        if (composable == null) {
            String resourceName = rootView.getResources().getResourceName(com.nordatro.nordatro.R.id.prizesComposable);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root view type
        // throws ClassCastException here.
        binding = new PrizeFragmentBinding((ConstraintLayout) rootView, composable);

        // Root composable for the ComposeView. On every run that is not skipped, it reads
        // commercialPrefs through getPrizeViewModel to pick the theme colors. It then wraps
        // PrizeContent, which is given this fragment.
        final class RootContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                Composer composer = (Composer) o;
                // Skip recomposition when nothing changed
                if ((((Number) o1).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    NordatroThemeKt.NordatroTheme(NordatroColors.fromLocalPrefs(PrizeFragment.getPrizeViewModel(PrizeFragment.this).commercialPrefs), null, null,
                            (Function2) ComposableLambdaKt.composableLambda(composer, 2114522009, true,
                            new PrizeContent(PrizeFragment.this)), composer, 3072, 6);
                }
                return Unit.INSTANCE;
            }

            public RootContent() {
                super(2);
            }
        }
        // Content is set while the view is being built. ComposeView composes it once it is
        // attached to a window.
        composable.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(944332849, true, new RootContent()));

        // Returns the ConstraintLayout kept in the binding. A null binding throws
        // UninitializedPropertyAccessException under the name prizeFragView.
        PrizeFragmentBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prizeFragView");
            throw null;
        }
        ConstraintLayout root = currentBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "prizeFragView.root");
        return root;
    }

    /**
     * Builds a ViewModelOwner on the activity's ViewModelStore, not the fragment's. This is what
     * lets PrizesViewModel survive this fragment and be shared with the detail fragments.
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
     * ViewModelProvider.get returns the PrizesViewModel already in the activity store, or creates
     * one through the Koin factory from this fragment's scope. The owner lambda is called for the
     * store and also passed to the factory.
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

    /**
     * Same as ActivityViewModelFactory; a separate instance feeds the MainSharedViewModel lazy.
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
     * Same path as RaffleViewModelResolver, keyed on MainSharedViewModel.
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
}
