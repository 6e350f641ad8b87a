/*
 * Lazily supplies an AnalyticsTracker from Koin through RepositoryProvider and exposes it through
 * getRepository.
 */
package app.startup;

import app.domain.AnalyticsTracker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class DomainDependencies implements KoinComponent {
    public final Lazy repository$delegate;

    public DomainDependencies() {
        DomainDependencies domainDependencies = this;
        this.repository$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RepositoryProvider(domainDependencies, null, null));
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * The first call runs the provider under a lock and caches the result. Later calls from any
     * thread return that same instance.
     */
    public final AnalyticsTracker getRepository() {
        return (AnalyticsTracker) this.repository$delegate.getValue();
    }
}
