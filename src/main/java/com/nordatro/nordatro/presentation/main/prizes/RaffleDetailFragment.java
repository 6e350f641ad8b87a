/*
 * Shows a raffle's detail in a full-screen Compose view and follows one rewarded ad through the
 * AppLovin MAX listener callbacks. onCreate creates the ad, registers this fragment as its
 * listener and starts the first load. A failed load schedules a retry after a delay that doubles
 * per consecutive failure up to a ceiling, and a successful load resets that count. A reward
 * launches the coupon request in PrizesViewModel's scope. Its result callback then writes the
 * message, the taking-prize flag and the loading and error flags into that view model. The
 * composed content observes the signed-in user from MainSharedViewModel and is rebuilt whenever
 * that user changes.
 */
package com.nordatro.nordatro.presentation.main.prizes;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.material.ExperimentalMaterialApi;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.main.coroutines.MainSharedViewModel;
import app.theme.NordatroColors;
import app.theme.NordatroThemeKt;

import kotlin.Lazy;
import kotlin.Unit;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.nordatro.domain.user.entities.NordatroUser;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import prize.ui.PrizesViewModel;
import prize.ui.TakeRaffleCouponWithAdContinuation;
import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ViewModelOwner;
import androidx.lifecycle.ViewModelProvider;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Raffle detail screen that also listens to one rewarded ad. The raffle coupon is requested when
 * the ad rewards the user, and a new ad is loaded after one is hidden or fails to show.
 */
@StabilityInferred(parameters = 0)
@ExperimentalMaterialApi
public final class RaffleDetailFragment extends Fragment implements MaxRewardedAdListener {
    /**
     * Null until onCreate runs. The hidden and display-failed callbacks throw
     * UninitializedPropertyAccessException if they arrive while it is still null.
     */
    public MaxRewardedAd rewardedAd;

    /**
     * Counts consecutive load failures since the last successful load. It is a double because it
     * feeds Math.pow directly, and onAdLoaded sets it back to 0.
     */
    public double retryAttempt;

    /**
     * Resolved on first read from the activity store, as in the other prize fragments. NONE mode
     * takes no lock, and requireActivity makes a read before attachment throw.
     */
    public final Lazy prizeViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PrizeViewModelResolver(this, null, new ActivityViewModelFactory(this), null)
    );

    public final Lazy raffleViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RaffleViewModelResolver(this, null, new ActivityViewModelFactory2(this), null)
    );

    /**
     * Static so the composable lambdas and other code holding a fragment reference can reach the
     * shared view model.
     */
    public static final MainSharedViewModel getPrizeViewModel(RaffleDetailFragment fragment) {
        return (MainSharedViewModel) fragment.prizeViewModel.getValue();
    }

    /**
     * Instance accessor used by onUserRewarded and its callback. Each call returns the instance
     * the Lazy cached on its first read.
     */
    public final PrizesViewModel getRaffleViewModel() {
        return (PrizesViewModel) raffleViewModel.getValue();
    }

    /** The name RaffleDetailContent reads the shared view model under. */
    public static final MainSharedViewModel prizeViewModelOf(RaffleDetailFragment fragment) {
        return getPrizeViewModel(fragment);
    }

    /** The stability flag the content classes read (Compose's $stable for this class). */
    public static final int defaultValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad is created with the activity rather than the fragment.
        this.rewardedAd = MaxRewardedAd.getInstance("YOUR_AD_UNIT_ID", requireActivity());
        // The listener must be registered before loadAd, or the first load's success or failure
        // would not reach onAdLoaded or onAdLoadFailed here.
        this.rewardedAd.setListener(this);
        this.rewardedAd.loadAd();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The ComposeView is built in code with MATCH_PARENT on both axes, so it fills the
        // container the fragment is placed in.
        ComposeView composeView = new ComposeView(context);
        composeView.setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ));

        // Root composable for the ComposeView. On every run that is not skipped, it reads the
        // current user and the theme colors from MainSharedViewModel. It then wraps
        // RaffleDetailContent, which is given the user, this fragment and the ComposeView.
        final class RootContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                Composer composer = (Composer) o;
                // Skip recomposition when nothing changed
                if ((((Number) o1).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // observeAsState subscribes to nordatroUserLiveData while this composition is
                    // active. It yields null until the LiveData holds a value, so
                    // RaffleDetailContent can receive a null user. Each new user value recomposes
                    // this lambda and rebuilds the content with it.
                    NordatroUser value = (NordatroUser) LiveDataAdapterKt.observeAsState(
                            RaffleDetailFragment.getPrizeViewModel(RaffleDetailFragment.this).nordatroUserLiveData,
                            composer,
                            8
                    ).getValue();
                    // Theme colors come from commercialPrefs on the same shared view model the
                    // user is read from.
                    NordatroThemeKt.NordatroTheme(NordatroColors.fromLocalPrefs(RaffleDetailFragment.getPrizeViewModel(RaffleDetailFragment.this).commercialPrefs), null, null,
                            (Function2) ComposableLambdaKt.composableLambda(composer, 1874745765, true,
                            new RaffleDetailContent(value, RaffleDetailFragment.this, composeView)), composer, 3072, 6);
                }
                return Unit.INSTANCE;
            }

            public RootContent() {
                super(2);
            }
        }
        // Built outside any composition, hence composableLambdaInstance. The inner content is
        // created with the live composer instead.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1570678771, true, new RootContent()));
        return composeView;
    }

    /**
     * Builds a ViewModelOwner on the activity's ViewModelStore. This is why the view model
     * outlives this fragment and is shared with the other prize fragments.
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
     * Returns the MainSharedViewModel held in the activity store, or creates one through the Koin
     * factory built from this fragment's scope. The owner lambda is both called for the store and
     * passed to the factory.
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
     * Same path as PrizeViewModelResolver, keyed on PrizesViewModel.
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

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        // A success ends a run of failures, so the next failure starts again from the shortest
        // delay.
        this.retryAttempt = 0.0d;
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        // Display, click and the video start and end callbacks only null-check their arguments;
        // they change no state.
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        MaxRewardedAd maxRewardedAd = this.rewardedAd;
        if (maxRewardedAd != null) {
            // A closed ad is reloaded at once so another one can be shown later.
            maxRewardedAd.loadAd();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rewardedAd");

        }
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
    }

    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {
        // Retry with exponential backoff, capped at 8 seconds
        this.retryAttempt += 1.0d;
        // Worked delays: the 1st failure waits 2^1 = 2 s and the 2nd waits 4 s. The 3rd and every
        // later failure wait 2^3 = 8 s, until onAdLoaded resets the count.
        long millis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(3.0d, this.retryAttempt)));
        // The no-argument Handler binds to the calling thread's Looper, so the retry runs on the
        // thread that delivered the failure. That thread must have a Looper, or the constructor
        // throws.
        Handler handler = new Handler();
        Runnable retryLoad = () -> this.rewardedAd.loadAd();
        handler.postDelayed(retryLoad, millis);
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        MaxRewardedAd maxRewardedAd = this.rewardedAd;
        if (maxRewardedAd != null) {
            // Same reload as onAdHidden. The error details are not inspected.
            maxRewardedAd.loadAd();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rewardedAd");

        }
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        Intrinsics.checkNotNullParameter(maxReward, "maxReward");
        // The coupon request starts only once the ad has rewarded the user, so an ad closed
        // early requests nothing.
        PrizesViewModel rafflePrizeViewModel = getRaffleViewModel();
        // Receives (rewarded, message) from the coupon request. The message is written into
        // searchQuery and the taking-prize flag is cleared. The two flags are then set opposite to
        // each other. For example, (true, m) leaves isLoading true and hasError false, and (false,
        // m) leaves isLoading false and hasError true. A null message fails the null check, and a
        // null rewarded throws when it is unboxed.
        final class RewardedResultCallback extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                boolean rewarded = (Boolean) o;
                String message = (String) o1;
                Intrinsics.checkNotNullParameter(message, "message");

                PrizesViewModel viewModel = RaffleDetailFragment.this.getRaffleViewModel();
                Objects.requireNonNull(viewModel);
                viewModel.searchQuery.setValue(message);

                RaffleDetailFragment.this.getRaffleViewModel().setTakingPrize(false);
                RaffleDetailFragment.this.getRaffleViewModel().isLoading.setValue(rewarded);
                RaffleDetailFragment.this.getRaffleViewModel().hasError.setValue(!rewarded);

                return Unit.INSTANCE;
            }

            public RewardedResultCallback() {
                super(2);
            }
        }
        RewardedResultCallback callback = new RewardedResultCallback();

        Objects.requireNonNull(rafflePrizeViewModel);
        // EmptyCoroutineContext adds nothing, so the job uses viewModelScope's own main-thread
        // dispatcher, unlike the IO dispatcher PrizeFragment uses. The job lives in the view
        // model's scope, so destroying this fragment does not cancel it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(rafflePrizeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TakeRaffleCouponWithAdContinuation(rafflePrizeViewModel, callback, null));
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // Only the null check runs; completing the video alone triggers no coupon request.
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
    }
}
