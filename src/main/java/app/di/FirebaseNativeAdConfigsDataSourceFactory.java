/*
 * Builds a FirebaseNativeAdConfigsDataSource for Koin. The scope and parameter holder pass null
 * checks and are then unused, and the constructor takes no arguments, so this definition has no
 * dependency on other registrations.
 */
package app.di;

import app.firebase.FirebaseNativeAdConfigsDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin factory definition creating a {@link FirebaseNativeAdConfigsDataSource}. */
public final class FirebaseNativeAdConfigsDataSourceFactory extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * This is stateless, so this one instance is shared.
     */
    public static final FirebaseNativeAdConfigsDataSourceFactory INSTANCE = new FirebaseNativeAdConfigsDataSourceFactory();

    public FirebaseNativeAdConfigsDataSourceFactory() {
        // The 2 tells the Lambda base that invoke takes a scope and a parameter holder.
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new data source is created per invocation; lifetime and reuse are decided by the
        // registration, not here.
        return new FirebaseNativeAdConfigsDataSource();
    }
}
