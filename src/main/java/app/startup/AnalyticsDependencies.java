/*
 * Holds two lazily resolved Koin dependencies: a SessionRepository through
 * AnalyticsServiceProvider and an AdService through UserRepositoryProvider.
 */
package app.startup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class AnalyticsDependencies implements KoinComponent {
    public final Lazy analyticsService$delegate;
    public final Lazy userRepository$delegate;

    /**
     * Constructing looks nothing up. Each provider runs on the first getValue of its delegate
     * under a lock, and its result is cached for every later read.
     */
    public AnalyticsDependencies() {
        AnalyticsDependencies analyticsDependencies = this;
        this.analyticsService$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AnalyticsServiceProvider(analyticsDependencies, null, null));
        this.userRepository$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new UserRepositoryProvider(analyticsDependencies, null, null));
    }

    /**
     * Resolves the global Koin instance, so Koin must be started before either delegate is first
     * read.
     */
    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
