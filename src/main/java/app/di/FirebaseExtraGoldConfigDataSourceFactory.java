/*
 * Builds a FirebaseExtraGoldConfigDataSource for Koin. After null-checking the scope and parameter
 * holder, it calls the no-argument constructor, so any configuration the data source needs must
 * come from inside that class rather than from this definition.
 */
package app.di;

import app.firebase.FirebaseExtraGoldConfigDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin factory definition creating a {@link FirebaseExtraGoldConfigDataSource}. */
public final class FirebaseExtraGoldConfigDataSourceFactory extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * The builder carries no state, so one instance is shared by every registration.
     */
    public static final FirebaseExtraGoldConfigDataSourceFactory INSTANCE = new FirebaseExtraGoldConfigDataSourceFactory();

    public FirebaseExtraGoldConfigDataSourceFactory() {
        // Declares two arguments, matching Function2.
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Neither argument reaches the constructor, so each call produces an independent data
        // source with identical starting inputs.
        return new FirebaseExtraGoldConfigDataSource();
    }
}
