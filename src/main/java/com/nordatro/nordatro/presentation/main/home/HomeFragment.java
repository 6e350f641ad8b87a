/*
 * Builds the home tab's Compose content and runs the lifecycle of its rewarded ad. onCreate gets
 * the ad for AD_UNIT_ID, registers this fragment as its listener and starts the first load. The
 * callbacks then keep adReadyLiveData current, reload after every show or failure, and back off on
 * load errors. Two lazies resolve view models through Koin: HomeViewModel in this fragment's store
 * and MainSharedViewModel in the activity's store. A reward reads the current user from the shared
 * model and launches the gold request in HomeViewModel's scope.
 */
package com.nordatro.nordatro.presentation.main.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import app.main.coroutines.MainSharedViewModel;
import app.theme.NordatroColors;
import app.theme.NordatroThemeKt;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.nordatro.domain.user.entities.NordatroUser;

import home.HomeViewModel;
import home.TakeGoldStepWithAdCoroutine;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;

/**
 * The home tab: the step ring, the level progress and the take-gold buttons. It owns the rewarded
 * ad that doubles a level's gold; the gold of the ad is requested only when the ad reports the
 * reward.
 */
@StabilityInferred(parameters = 0)
public final class HomeFragment extends Fragment implements MaxRewardedAdListener {
    /**
     * The ad unit of this screen's rewarded ad (each screen has its own, and its own listener).
     */
    public static final String AD_UNIT_ID = "home_rewarded";

    /**
     * HomeViewModel, kept in this fragment's store.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new HomeViewModelResolver(this, null, new ViewModelOwnerFactory(this, false), null));

    /**
     * MainSharedViewModel, shared through the activity's store.
     */
    public final Lazy userState = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MainSharedViewModelResolver(this, null, new ViewModelOwnerFactory(this, true), null));

    /**
     * Null until onCreate sets it; every listener method and the delayed retry go through this
     * field.
     */
    public MaxRewardedAd rewardedAd;

    /**
     * Whether the rewarded ad is loaded; the take-gold flow offers the double only then.
     */
    public final MutableLiveData<Boolean> adReadyLiveData = new MutableLiveData<>(false);

    /**
     * Load failures in a row; the retry waits 2, 4, then 8 seconds.
     */
    public double retryAttempt;

    /**
     * Static so DailyLevelSyncJob can reach the model; the first call resolves the lazy, which
     * needs the fragment attached.
     */
    public static final HomeViewModel getViewModel(HomeFragment fragment) {
        return (HomeViewModel) fragment.viewModel.getValue();
    }

    /**
     * Resolves MainSharedViewModel from the activity's store on the first call; it lives as long
     * as the activity, not this fragment.
     */
    public final MainSharedViewModel getUserState() {
        return (MainSharedViewModel) this.userState.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.rewardedAd = MaxRewardedAd.getInstance(AD_UNIT_ID, requireActivity());
        // The listener is set before loadAd so the result of the first load already reaches this
        // fragment.
        this.rewardedAd.setListener(this);
        // Loading starts with the fragment, before any view exists; readiness is reported through
        // adReadyLiveData.
        this.rewardedAd.loadAd();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // A ComposeView stands in for an XML layout; its content is the RootContent lambda set
        // below.
        ComposeView composeView = new ComposeView(context);
        composeView.setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ));

        // Root composable lambda, taking the Composer and the change flags the Compose runtime
        // passes in.
        final class RootContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                Composer composer = (Composer) o;
                // Skip recomposition when nothing changed
                if ((((Number) o1).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Theme colours come from the shared model's commercialPrefs, read each time
                    // this lambda recomposes; the screen itself is HomeScreenContent.
                    NordatroThemeKt.NordatroTheme(NordatroColors.fromLocalPrefs(HomeFragment.this.getUserState().commercialPrefs), null, null,
                            (Function2) ComposableLambdaKt.composableLambda(composer, -1416543129, true,
                            new HomeScreenContent(HomeFragment.this)), composer, 3072, 6);
                }
                return Unit.INSTANCE;
            }

            public RootContent() {
                super(2);
            }
        }
        // setContent starts composition once the view is attached to a window.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1035367431, true, new RootContent()));
        return composeView;
    }

    /**
     * Builds the owner of a view model: this fragment, or its activity when the model is shared.
     */
    public static final class ViewModelOwnerFactory extends Lambda implements Function0 {
        public final Fragment fragment;
        public final boolean shared;

        public ViewModelOwnerFactory(Fragment fragment, boolean shared) {
            super(0);
            this.fragment = fragment;
            this.shared = shared;
        }

        @Override
        public final Object invoke() {
            // shared true selects the activity, so the model lives in the activity's store and
            // outlasts this fragment; false keeps it in the fragment's own store. userState passes
            // true, viewModel passes false.
            if (this.shared) {
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // the lazies must not be read earlier.
                FragmentActivity activity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return new ViewModelOwner(activity, activity);
            }
            // The fragment serves as both arguments, as the activity does in the shared case.
            return new ViewModelOwner(this.fragment, this.fragment);
        }
    }

    public static final class HomeViewModelResolver extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Function0 storeOwnerProvider;

        public HomeViewModelResolver(Fragment fragment, Qualifier qualifier, Function0 storeOwnerProvider, Function0 parameters) {
            super(0);
            this.fragment = fragment;
            this.storeOwnerProvider = storeOwnerProvider;
        }

        @Override
        public final Object invoke() {
            // ViewModelProvider.get returns the model already in the owner's store or creates it
            // with the Koin factory, so repeated resolution in one store gives one instance.
            return new ViewModelProvider(((ViewModelOwner) this.storeOwnerProvider.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.storeOwnerProvider, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(this.fragment))).get(HomeViewModel.class);
        }
    }

    public static final class MainSharedViewModelResolver extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Function0 storeOwnerProvider;

        public MainSharedViewModelResolver(Fragment fragment, Qualifier qualifier, Function0 storeOwnerProvider, Function0 parameters) {
            super(0);
            this.fragment = fragment;
            this.storeOwnerProvider = storeOwnerProvider;
        }

        @Override
        public final Object invoke() {
            // Same lookup against the activity's store, so every resolution through this path
            // within the activity gets the instance kept there.
            return new ViewModelProvider(((ViewModelOwner) this.storeOwnerProvider.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.storeOwnerProvider, Reflection.getOrCreateKotlinClass(MainSharedViewModel.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(this.fragment))).get(MainSharedViewModel.class);
        }
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        // A successful load resets the backoff, so the next failure waits 2 seconds again.
        this.retryAttempt = 0.0d;
        // setValue, not postValue, so this callback must arrive on the main thread.
        this.adReadyLiveData.setValue(true);
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        // A shown ad is used up until the next load.
        this.adReadyLiveData.setValue(false);
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        // The hidden ad is spent, so the next one loads at once; readiness returns through
        // onAdLoaded.
        this.rewardedAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
    }

    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {
        // Worked example: failures 1, 2 and 3 give exponents 1, 2 and 3 and waits of 2, 4 and 8
        // seconds; from the fourth on, min caps the exponent at 3, so each retry waits 8 seconds.
        this.retryAttempt += 1.0d;
        long millis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(3.0d, this.retryAttempt)));
        // Posted on the main looper, so the retried loadAd runs on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> this.rewardedAd.loadAd(), millis);
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // A failed display leaves no ad, so readiness drops and a fresh load starts; the backoff
        // counter is left as it is.
        this.adReadyLiveData.setValue(false);
        this.rewardedAd.loadAd();
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
    }

    /**
     * The watched ad doubles the level's gold: the request goes out only here.
     */
    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        Intrinsics.checkNotNullParameter(maxReward, "maxReward");
        // Reads the shared model's current user; with none loaded, the reward leads to no request.
        NordatroUser user = (NordatroUser) getUserState().nordatroUserLiveData.getValue();
        if (user == null) {
            return;
        }
        HomeViewModel homeViewModel = HomeFragment.getViewModel(this);
        String docId = user.getDocId();
        // requireNonNull throws at once if the lazy resolved no model.
        Objects.requireNonNull(homeViewModel);
        Intrinsics.checkNotNullParameter(docId, "docId");
        // Runs on the IO dispatcher in the view model's scope, so it is cancelled
        // when the view model is cleared, not when this screen leaves composition.
        BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new TakeGoldStepWithAdCoroutine(homeViewModel, docId, null));
    }
}
