/*
 * Resolves an AnalyticsTracker from Koin when invoked; DomainDependencies runs it lazily behind
 * getRepository.
 */
package app.startup;

import app.domain.AnalyticsTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

public final class RepositoryProvider extends Lambda<AnalyticsTracker> implements Function0<AnalyticsTracker> {
    public final KoinComponent component;

    /**
     * The qualifier and parameters arguments are discarded, and the lookup passes null for both.
     */
    public RepositoryProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final AnalyticsTracker invoke() {
        // The scope comes from the component itself when it is a KoinScopeComponent, and otherwise
        // from the Koin root scope. Koin throws if AnalyticsTracker is not defined there.
        KoinComponent koinComponent = this.component;
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
    }
}
