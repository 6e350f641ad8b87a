/*
 * Resolves an AnalyticsDependencies instance from Koin for SplashViewModel's settingsRepository
 * lazy. invoke runs when that lazy is first read. Resolution passes no qualifier and no
 * parameters, and only the component is kept from the constructor.
 */
package presentation.splash;

import app.startup.AnalyticsDependencies;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

public final class SettingsRepositoryProvider extends Lambda implements Function0 {
    public final KoinComponent $this_inject;

    public SettingsRepositoryProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.$this_inject = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.$this_inject;
        // Resolves AnalyticsDependencies from the component's scope if present, otherwise from the
        // global container.
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AnalyticsDependencies.class), null, null);
    }
}
