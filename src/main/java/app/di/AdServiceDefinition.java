/*
 * Builds a fresh ads AdService each time Koin resolves this factory.
 */
package app.di;

import ads.AdService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin factory definition creating the rewarded ads' {@link AdService}. */
public final class AdServiceDefinition extends Lambda<AdService> implements Function2<Scope, ParametersHolder, AdService> {
    /**
     * A single shared instance handed to the module.
     */
    public static final AdServiceDefinition INSTANCE = new AdServiceDefinition();

    public AdServiceDefinition() {
        super(2);
    }

    @Override
    public final AdService invoke(Scope scope, ParametersHolder it) {
        // Both arguments are null-checked, under the names of the factory receiver and the
        // parameter.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Its analytics tracker is injected lazily, so only a call to onAdWatched resolves it.
        return new AdService();
    }
}
