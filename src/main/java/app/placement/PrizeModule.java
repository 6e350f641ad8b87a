package app.placement;

import ads.AdService;

import ca.g;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import repository.CouponRepository;
import repository.PrizeRepository;
import repository.UserRepository;

public final class PrizeModule implements pb.a_2 {
    /**
     * Each dependency is resolved lazily on first access through the lambda below, not when the
     * module is built.
     */
    public final ca.f_2 prizeRepository = g.i(1, new LazyPrizeRepository(this, null, null));

    public final ca.f_2 userRepository = g.i(1, new LazyUserRepository(this, null, null));

    public final ca.f_2 adService = g.i(1, new LazyAdServiceProvider(this, null, null));

    public final ca.f_2 couponRepository = g.i(1, new LazyCouponRepository(this, null, null));

    @Override
    public ob.b_2 b() {
        return pb.a_2.a_3.a(this);
    }

    public static final class LazyPrizeRepository extends Lambda implements Function0 {
        public final pb.a_2 component;

        /**
         * The qualifier and parameters arguments are ignored; every instance is built with null
         * for both.
         */
        public LazyPrizeRepository(pb.a_2 component, xb.a_2 qualifier, Function0 parameters) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            pb.a_2 component = this.component;
            // A component of type pb.b_2 supplies its own scope; otherwise the lookup falls back
            // to the shared container from b().
            return (component instanceof pb.b_2 ? ((pb.b_2) component).a() : component.b().a.d)
                    .a(oa.c0_2.a(PrizeRepository.class), null, null);
        }
    }

    public static final class LazyUserRepository extends Lambda implements Function0 {
        public final pb.a_2 component;

        public LazyUserRepository(pb.a_2 component, xb.a_2 qualifier, Function0 parameters) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            pb.a_2 component = this.component;
            // Same resolution rule as the prize repository, keyed by UserRepository.
            return (component instanceof pb.b_2 ? ((pb.b_2) component).a() : component.b().a.d)
                    .a(oa.c0_2.a(UserRepository.class), null, null);
        }
    }

    public static final class LazyAdServiceProvider extends Lambda implements Function0 {
        public final pb.a_2 component;

        public LazyAdServiceProvider(pb.a_2 component, xb.a_2 qualifier, Function0 parameters) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            pb.a_2 component = this.component;
            // Resolves AdService the same way; AdModule has an identical provider for the same
            // type.
            return (component instanceof pb.b_2 ? ((pb.b_2) component).a() : component.b().a.d)
                    .a(oa.c0_2.a(AdService.class), null, null);
        }
    }

    public static final class LazyCouponRepository extends Lambda implements Function0 {
        public final pb.a_2 component;

        public LazyCouponRepository(pb.a_2 component, xb.a_2 qualifier, Function0 parameters) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            pb.a_2 component = this.component;
            // Resolves CouponRepository the same way; the lookup happens only when the lazy field
            // is first read.
            return (component instanceof pb.b_2 ? ((pb.b_2) component).a() : component.b().a.d)
                    .a(oa.c0_2.a(CouponRepository.class), null, null);
        }
    }
}
