/*
 * Holds the splash screen's state: a LiveData of SplashDestination and two Koin-backed lazy
 * values. Each lazy value is resolved through its provider in this package the first time it is
 * read. Implementing KoinComponent gives those providers the getKoin they use to reach the root
 * scope.
 */
package presentation.splash;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import state.SplashDestination;

@StabilityInferred(parameters = 0)
public final class SplashViewModel extends ViewModel implements KoinComponent {
    /**
     * SYNCHRONIZED means concurrent first reads resolve only once; the value is whatever
     * UserRepositoryProvider resolves, a SplashNavigationDecider.
     */
    public final Lazy userRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new UserRepositoryProvider(this, null, null));
    /**
     * Holds the AnalyticsDependencies that SettingsRepositoryProvider resolves, fetched on first
     * read.
     */
    public final Lazy settingsRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SettingsRepositoryProvider(this, null, null));
    /**
     * Created empty, so observers receive nothing until a value is set.
     */
    public final MutableLiveData<SplashDestination> _state = new MutableLiveData<>();

    @Override // KoinComponent
    public Koin getKoin() {
        // Delegates to KoinComponent's default implementation, which returns the global Koin
        // context, so Koin must be started before either lazy is read.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
