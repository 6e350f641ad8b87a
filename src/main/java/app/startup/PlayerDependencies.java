/*
 * Lazily resolves a NotificationDataSource from the global Koin instance through StorageProvider.
 * The SYNCHRONIZED delegate performs the lookup on first read and caches it.
 */
package app.startup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class PlayerDependencies implements KoinComponent {
    public final Lazy storage$delegate;

    public PlayerDependencies() {
        PlayerDependencies playerDependencies = this;
        this.storage$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StorageProvider(playerDependencies, null, null));
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
