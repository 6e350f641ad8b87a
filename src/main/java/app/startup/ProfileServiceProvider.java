/*
 * Fetches a ConfigRepository from Koin when invoked, acting as the lazy initializer behind
 * ProfileDependencies.
 */
package app.startup;

import config.ConfigRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

public final class ProfileServiceProvider extends Lambda<ConfigRepository> implements Function0<ConfigRepository> {
    public final KoinComponent component;

    /**
     * Only the component is retained; the qualifier and parameters arguments are ignored, so
     * lookups never use them.
     */
    public ProfileServiceProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final ConfigRepository invoke() {
        // The lookup uses the component's own scope if it is a KoinScopeComponent, and otherwise
        // the Koin root scope. A missing ConfigRepository definition makes Koin throw.
        KoinComponent koinComponent = this.component;
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null);
    }
}
