/*
 * Lazily resolves a DailyLevelStore from the global Koin instance through
 * CouponRepositoryProvider; the lookup runs on the first read of the delegate, not at
 * construction.
 */
package app.startup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class CouponDependencies implements KoinComponent {
    public final Lazy couponRepository$delegate;

    public CouponDependencies() {
        CouponDependencies couponDependencies = this;
        // With SYNCHRONIZED, concurrent first reads run the provider under one lock.
        this.couponRepository$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CouponRepositoryProvider(couponDependencies, null, null));
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
