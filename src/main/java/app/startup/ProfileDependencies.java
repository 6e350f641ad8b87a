/*
 * Holds three lazily resolved Koin dependencies: a ConfigRepository through
 * ProfileServiceProvider, a ConfigDataSource through SettingsRepositoryProvider and a
 * LevelConfigDataSource through SessionRepositoryProvider.
 */
package app.startup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class ProfileDependencies implements KoinComponent {
    public final Lazy profileService$delegate;
    public final Lazy settingsRepository$delegate;
    public final Lazy sessionRepository$delegate;

    /**
     * Constructing resolves nothing. Each delegate looks up its type on its own first read, under
     * a lock, so a delegate that is never read never touches Koin.
     */
    public ProfileDependencies() {
        ProfileDependencies profileDependencies = this;
        this.profileService$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProfileServiceProvider(profileDependencies, null, null));
        this.settingsRepository$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SettingsRepositoryProvider(profileDependencies, null, null));
        this.sessionRepository$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SessionRepositoryProvider(profileDependencies, null, null));
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
