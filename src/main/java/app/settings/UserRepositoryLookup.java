/*
 * Supplies the LogOut use case registered in Koin through the given KoinComponent;
 * SettingsViewModel stores it in its userRepository lazy delegate and exposes it through
 * getUserRepository.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

import app.user.usecase.LogOut;

public final class UserRepositoryLookup extends Lambda implements Function0 {
    public final KoinComponent component;

    public UserRepositoryLookup(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
    }

    // Resolves from the component's own scope, else from the root scope
    @Override
    public final Object invoke() {
        KoinComponent koinComponent = component;
        // Koin is asked for LogOut by class, with no qualifier and no parameters, and the untyped
        // result is cast where the lazy is read.
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(LogOut.class), null, null);
    }
}
