package presentation.splash;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import state.SplashDestination;

/**
 * Holds the splash screen state; repositories are resolved lazily on first use, not when the view
 * model is built.
 */
@StabilityInferred(parameters = 0)
public final class SplashViewModel extends ViewModel implements pb.a_2 {
    public final ca.f_2 userRepository = ca.g.i(1, new UserRepositoryProvider(this, null, null));
    public final ca.f_2 settingsRepository = ca.g.i(1, new SettingsRepositoryProvider(this, null, null));
    /**
     * Observers of this LiveData receive the destination the splash screen should navigate to.
     */
    public final MutableLiveData<SplashDestination> _state = new MutableLiveData<>();

    @Override // pb.a_2
    public ob.b_2 b() {
        return pb.a_2.a_3.a(this);
    }
}
