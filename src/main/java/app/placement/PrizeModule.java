/*
 * Holds four Koin-resolved dependencies for the prize screens: a PrizeRepository, a
 * UserRepository, an AdService and a CouponRepository, each behind its own lazy field. The first
 * read of a field runs the matching provider class. That provider resolves the type from the
 * component's scope when the component is a KoinScopeComponent, and from the root scope otherwise.
 * The providers share nothing but the component reference, so each dependency is resolved on its
 * own, and a missing binding only fails when its field is first read.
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

import repository.CouponRepository;
import repository.PrizeRepository;
import repository.UserRepository;

public final class PrizeModule implements KoinComponent {
    /**
     * Each lazy uses SYNCHRONIZED mode, so concurrent first reads wait on a lock and end up with
     * the same resolved object.
     */
    public final Lazy prizeRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyPrizeRepository(this, null, null));

    public final Lazy userRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyUserRepository(this, null, null));

    public final Lazy adService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyAdServiceProvider(this, null, null));

    public final Lazy couponRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyCouponRepository(this, null, null));

    /**
     * PrizeModule implements only KoinComponent, not KoinScopeComponent, so every provider created
     * with this takes the root-scope branch and reaches the container returned here.
     */
    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public static final class LazyPrizeRepository extends Lambda implements Function0 {
        public final KoinComponent component;

        /**
         * The qualifier and parameters arguments are ignored, and like the other providers, invoke
         * requests the unqualified binding with null parameters.
         */
        public LazyPrizeRepository(KoinComponent component, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            KoinComponent component = this.component;
            // A component of type KoinScopeComponent supplies its own scope; otherwise the lookup falls back
            // to the shared container from getKoin().
            return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(PrizeRepository.class), null, null);
        }
    }

    public static final class LazyUserRepository extends Lambda implements Function0 {
        public final KoinComponent component;

        public LazyUserRepository(KoinComponent component, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            KoinComponent component = this.component;
            // Same lookup as LazyPrizeRepository, but for UserRepository; the Kotlin class token
            // from Reflection selects which binding is fetched.
            return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
        }
    }

    public static final class LazyAdServiceProvider extends Lambda implements Function0 {
        public final KoinComponent component;

        public LazyAdServiceProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            KoinComponent component = this.component;
            // Resolves AdService the same way AdModule's provider does, so both modules get
            // whatever that scope's AdService definition yields.
            return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(AdService.class), null, null);
        }
    }

    public static final class LazyCouponRepository extends Lambda implements Function0 {
        public final KoinComponent component;

        public LazyCouponRepository(KoinComponent component, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            KoinComponent component = this.component;
            // Resolves CouponRepository. If no definition exists, the exception from get surfaces
            // on the lazy field's first read.
            return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(CouponRepository.class), null, null);
        }
    }
}
