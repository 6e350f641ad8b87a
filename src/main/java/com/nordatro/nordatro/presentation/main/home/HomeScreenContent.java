/*
 * Renders the home screen once the user is known: the lambda observes the fragment's and view
 * model's LiveData as Compose state, fills in zeroed fit data and a default level config while
 * those are missing, and passes everything to HomeContent along with four click handlers. Each
 * pass that has a user also asks the view model to refresh fit data and starts a daily-level sync
 * effect keyed on the user LiveData. The handlers run later, on click, and reach back into the
 * fragment for its rewarded ad, navigation controller and view model.
 */
package com.nordatro.nordatro.presentation.main.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.nordatro.nordatro.R;
import com.nordatro.domain.common.entities.model.LevelConfig;
import com.nordatro.domain.common.entities.model.UserFitData;
import com.nordatro.domain.user.entities.NordatroUser;

import app.main.coroutines.MainSharedViewModel;
import home.FitRefreshMode;
import home.HomeContentKt;
import home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


/**
 * Composable body for the home fragment's screen, held as a two-argument function (composer,
 * change flags) so it can be passed as Compose content; it keeps no state of its own beyond the
 * fragment it reads from.
 */
public final class HomeScreenContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Source of every LiveData, view model, ad and navigation call below; the click handlers
     * capture it too, so they act on this fragment even after recomposition.
     */
    public final HomeFragment $fragment;

    public HomeScreenContent(HomeFragment homeFragment) {
        // The arity of 2 matches invoke's two parameters, the composer and the change bitmask.
        super(2);
        this.$fragment = homeFragment;
    }

    @Override
    public Unit invoke(Composer $composer, Integer $changed) {
        // The body is skipped only when the change flags report nothing changed and the composer
        // allows skipping; otherwise it recomposes and re-subscribes to the LiveData states below.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            NordatroUser user = (NordatroUser) LiveDataAdapterKt.observeAsState(this.$fragment.getUserState().nordatroUserLiveData, $composer, 8).getValue();
            final State userFitData$delegate = LiveDataAdapterKt.observeAsState(HomeFragment.getViewModel(this.$fragment).userFitDataLiveData, $composer, 8);
            final State levelConfig$delegate = LiveDataAdapterKt.observeAsState(HomeFragment.getViewModel(this.$fragment).levelConfigLiveData, $composer, 8);
            final State stepCountEnabled$delegate = LiveDataAdapterKt.observeAsState(this.$fragment.adReadyLiveData, $composer, 8);
            // With a null user nothing is emitted at all, so the screen stays blank until the user
            // LiveData delivers a value and triggers recomposition.
            if (user != null) {
                // This call sits in the composition body, so it runs on every pass that reaches
                // here with a user, not once; each time it requests fit data for the user's
                // current daily level.
                HomeFragment.getViewModel(this.$fragment).refreshUserFitData(user.getDailyLevel(), FitRefreshMode.INSTANCE);
                State userLiveDataState = LiveDataAdapterKt.observeAsState(this.$fragment.getUserState().userLiveData, $composer, 8);
                // The effect is restarted whenever the user LiveData value changes, and each new
                // job gets the fragment and the user read in that pass.
                EffectsKt.LaunchedEffect(userLiveDataState.getValue(), (Function2) new DailyLevelSyncJob(this.$fragment, user, null), $composer, 0);
                int dailyLevel = user.getDailyLevel();
                UserFitData userFitData = (UserFitData) userFitData$delegate.getValue();
                if (userFitData == null) {
                    // Zeroed fit data lets HomeContent render before the first fit data arrives.
                    userFitData = new UserFitData(0, 0.0f, 0, 0.0f);
                }
                UserFitData fitData = userFitData;
                LevelConfig levelConfig = (LevelConfig) levelConfig$delegate.getValue();
                if (levelConfig == null) {
                    // The fallback is built for the next level, e.g. a daily level of 3 asks for
                    // the default config of level 4.
                    levelConfig = LevelConfig.Companion.getDefaultConfig(user.getDailyLevel() + 1);
                }
                LevelConfig config = levelConfig;
                Boolean bool = (Boolean) stepCountEnabled$delegate.getValue();
                // Whether the rewarded ad is loaded; until the ad reports, it counts as not ready.
                final boolean stepCountEnabled = bool != null ? bool.booleanValue() : false;
                HomeViewModel viewModel = (HomeViewModel) this.$fragment.viewModel.getValue();
                MainSharedViewModel sharedViewModel = this.$fragment.getUserState();
                FragmentActivity activity = this.$fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                final HomeFragment homeFragment = this.$fragment;
                Function0<Unit> onTakeGold = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        takeGoldWithAd();
                        return Unit.INSTANCE;
                    }

                    public final void takeGoldWithAd() {
                        // The config is read from the State at click time, not from the value
                        // captured above. If the LiveData has not delivered a config yet, the
                        // fallback config shown on screen is used.
                        LevelConfig currentConfig = (LevelConfig) levelConfig$delegate.getValue();
                        if (currentConfig == null) {
                            currentConfig = config;
                        }
                        currentConfig.getGold();
                        // The ad is shown only when it is ready. The gold request is sent by the
                        // ad's reward callback (HomeFragment.onUserRewarded), so only a watched ad
                        // doubles the gold.
                        if (homeFragment.rewardedAd.isReady()) {
                            homeFragment.rewardedAd.showAd();
                        }
                    }
                };
                Function0<Unit> onExtraGold = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        openExtraGold();
                        return Unit.INSTANCE;
                    }

                    public final void openExtraGold() {
                        NavController navController = FragmentKt.findNavController(homeFragment);
                        navController.navigate((int) R.id.action_homeFragment_to_extraGoldFragment);
                        // The first-invest flag is changed after navigation is requested, so it is
                        // updated even though the extra gold screen is only just opening.
                        HomeFragment.getViewModel(homeFragment).changeFirstInvest();
                    }
                };
                Function0<Unit> onInvite = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        openInvite();
                        return Unit.INSTANCE;
                    }

                    public final void openInvite() {
                        FragmentKt.findNavController(homeFragment).navigate((int) R.id.inviteFragment);
                    }
                };
                Function0<Unit> onInviteCode = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        openInviteCode();
                        return Unit.INSTANCE;
                    }

                    public final void openInviteCode() {
                        FragmentKt.findNavController(homeFragment).navigate((int) R.id.inviteCodeFragment);
                    }
                };
                // All values read above and the four handlers go to HomeContent in one call; the
                // view models and activity are passed through so the content can reach them
                // directly.
                HomeContentKt.HomeContent(user, fitData, dailyLevel, config, stepCountEnabled, onTakeGold, onExtraGold, onInvite, onInviteCode, viewModel, sharedViewModel, activity, $composer, 1073745992, 72, 0);
            }
        } else {
            // Nothing changed, so the whole previous output of this group is reused.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
