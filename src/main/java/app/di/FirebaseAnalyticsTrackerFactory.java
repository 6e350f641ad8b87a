/*
 * Builds a FirebaseAnalyticsTracker for Koin with its no-argument constructor. The scope and
 * parameter holder are only checked for null, so this definition pulls nothing from other
 * registrations and each call yields a separate tracker.
 */
package app.di;

import app.firebase.FirebaseAnalyticsTracker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin factory definition creating a {@link FirebaseAnalyticsTracker}. */
public final class FirebaseAnalyticsTrackerFactory extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * This single stateless instance is what gets registered; it keeps nothing between calls.
     */
    public static final FirebaseAnalyticsTrackerFactory INSTANCE = new FirebaseAnalyticsTrackerFactory();

    public FirebaseAnalyticsTrackerFactory() {
        // Arity 2 corresponds to the scope and parameter-holder arguments.
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new tracker is created on every invocation; whether instances are reused depends on
        // how the definition is registered.
        return new FirebaseAnalyticsTracker();
    }
}
