/*
 * Resolves an AdService from the Koin container on first use and caches it in the adService field.
 * The first read of the field runs LazyAdModuleProvider.invoke. That call picks the component's
 * own scope or the root scope and asks it for the AdService binding.
 */
package app.placement;

import ads.AdService;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

public final class AdModule implements KoinComponent {
    /**
     * SYNCHRONIZED mode runs the provider under a lock, so concurrent first reads share one
     * resolved instance. Nothing is looked up until getValue is first called.
     */
    public final Lazy adService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyAdModuleProvider(this, null, null));

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public static final class LazyAdModuleProvider extends Lambda implements Function0 {
        public final KoinComponent component;

        /**
         * The qualifier and parameters are accepted but not stored, so invoke always asks for the
         * unqualified binding with no parameters.
         */
        public LazyAdModuleProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            KoinComponent component = this.component;
            // A component of type KoinScopeComponent uses its own scope, otherwise the shared container from
            // getKoin().
            return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(AdService.class), null, null);
        }
    }
}
