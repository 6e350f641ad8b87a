/*
 * Supplies the DailyLevelStore registered in Koin through the given KoinComponent;
 * SettingsViewModel resolves it in its constructor to read two enable flows.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import datasource.DailyLevelStore;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

public final class PreferencesStoreLookup extends Lambda implements Function0 {
    public final KoinComponent component;

    public PreferencesStoreLookup(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
    }

    // Resolves from the component's own scope, else from the root scope
    @Override
    public final Object invoke() {
        KoinComponent koinComponent = component;
        // Koin is asked for DailyLevelStore by class, with no qualifier or parameters. The result
        // comes back as Object, and SettingsViewModel casts it.
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(DailyLevelStore.class), null, null);
    }
}
