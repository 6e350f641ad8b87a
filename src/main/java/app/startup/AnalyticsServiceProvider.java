/*
 * Resolves a SessionRepository from Koin when invoked, which lets AnalyticsDependencies use it as
 * a lazy initializer.
 */
package app.startup;

import repository.SessionRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

public final class AnalyticsServiceProvider extends Lambda<SessionRepository> implements Function0<SessionRepository> {
    public final KoinComponent component;

    /**
     * Only the component is kept. The qualifier and parameters arguments are dropped, and the
     * lookup below passes null for both.
     */
    public AnalyticsServiceProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final SessionRepository invoke() {
        // A component with its own scope is served from that scope, and any other from the Koin
        // root scope. Koin throws if SessionRepository has no definition there.
        KoinComponent koinComponent = this.component;
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null);
    }
}
