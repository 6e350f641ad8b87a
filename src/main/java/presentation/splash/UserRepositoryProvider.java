package presentation.splash;

import app.startup.SplashNavigationDecider;

import oa.c0_2;
import oa.n_2;

public final class UserRepositoryProvider extends n_2 implements na.a_2 {
    public final pb.a_2 $this_inject;

    /**
     * Qualifier and parameters are accepted but not used; the lookup always passes null for both.
     */
    public UserRepositoryProvider(pb.a_2 component, xb.a_2 qualifier, na.a_2 parameters) {
        super(0);
        this.$this_inject = component;
    }

    @Override
    public final Object invoke() {
        pb.a_2 component = this.$this_inject;
        // Uses the component's own scope when it has one, otherwise the global container.
        return (component instanceof pb.b_2 ? ((pb.b_2) component).a() : component.b().a.d).a(c0_2.a(SplashNavigationDecider.class), null, null);
    }
}
