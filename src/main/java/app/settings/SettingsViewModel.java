/*
 * Holds the settings screen's dependencies, each resolved from Koin through a lazy, plus two
 * boolean flows taken from DailyLevelStore at construction. The class implements KoinComponent but
 * not KoinScopeComponent, so every lookup goes to the root scope of the default Koin instance. The
 * getters hand out the Lazy wrappers themselves, and a caller triggers resolution by calling
 * getValue.
 */
package app.settings;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.flow.Flow;

import datasource.DailyLevelStore;

import app.startup.ToggleLiveStepNotification;
import app.startup.ToggleTakeGoldNotification;
import app.user.usecase.DeleteAccount;
import app.user.usecase.LogOut;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

@StabilityInferred(parameters = 0)
public final class SettingsViewModel extends ViewModel implements KoinComponent {
    public final Lazy goalRepository$delegate;
    public final Lazy notificationRepository$delegate;
    public final Flow<Boolean> notificationsEnabledFlow;
    public final Flow<Boolean> onboardingFlow;
    public final Lazy preferencesStore$delegate;
    public final Lazy stepsRepository$delegate;
    public final Lazy userRepository$delegate;

    public SettingsViewModel() {
        // SYNCHRONIZED mode runs each lookup at most once, under a lock, and caches the result for
        // every later getValue call.
        this.userRepository$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new UserRepositoryLookup(this, null, null));
        // This delegate resolves ToggleTakeGoldNotification through NotificationRepositoryLookup,
        // and the last one resolves DeleteAccount through StepsRepositoryLookup; the getters' Lazy
        // types match these lookups.
        this.stepsRepository$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NotificationRepositoryLookup(this, null, null));
        this.preferencesStore$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferencesStoreLookup(this, null, null));
        this.goalRepository$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new GoalRepositoryLookup(this, null, null));
        this.notificationRepository$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StepsRepositoryLookup(this, null, null));
        // preferencesStore$delegate is assigned above this line, so reading it here resolves
        // DailyLevelStore at once, and that store must be registered in Koin when the view model
        // is built. onboardingFlow holds the live step count enable flow.
        this.onboardingFlow = ((DailyLevelStore) this.preferencesStore$delegate.getValue()).getLiveStepCountEnableFlow();
        this.notificationsEnabledFlow = ((DailyLevelStore) this.preferencesStore$delegate.getValue()).getTakeGoldStepNotificationEnableFlow();
    }

    /** The take-gold notification toggle (ToggleStepNotificationAction). */
    public final Lazy<ToggleTakeGoldNotification> getStepsRepository() {
        return this.stepsRepository$delegate;
    }

    /** Deletes the account (DeleteAccountCoroutine). */
    public final Lazy<DeleteAccount> getNotificationRepository() {
        return this.notificationRepository$delegate;
    }

    /** Logs out (LogOutCoroutine). */
    public final Lazy<LogOut> getUserRepository() {
        return this.userRepository$delegate;
    }

    /** The live-step toggle (StepCountToggleCoroutine). */
    public final Lazy<ToggleLiveStepNotification> getGoalRepository() {
        return this.goalRepository$delegate;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
