package app.placement;

import ads.AdService;

import ca.g;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdModule implements pb.a_2 {
    /**
     * Resolved lazily on first read, not at construction.
     */
    public final ca.f_2 adService = g.i(1, new LazyAdModuleProvider(this, null, null));

    @Override
    public ob.b_2 b() {
        return pb.a_2.a_3.a(this);
    }

    public static final class LazyAdModuleProvider extends Lambda implements Function0 {
        public final pb.a_2 component;

        public LazyAdModuleProvider(pb.a_2 component, xb.a_2 qualifier, Function0 parameters) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            pb.a_2 component = this.component;
            // A component of type pb.b_2 uses its own scope, otherwise the shared container from
            // b().
            return (component instanceof pb.b_2 ? ((pb.b_2) component).a() : component.b().a.d)
                    .a(oa.c0_2.a(AdService.class), null, null);
        }
    }
}
