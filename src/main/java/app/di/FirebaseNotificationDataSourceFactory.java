/*
 * Gives the container a new FirebaseNotificationDataSource built without arguments; nothing from
 * the resolving scope or the call parameters is passed into it.
 */
package app.di;

import app.firebase.FirebaseNotificationDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FirebaseNotificationDataSourceFactory extends Lambda implements Function2 {
    /**
     * One shared instance is enough, because each call still returns a separate new object rather
     * than a cached one.
     */
    public static final FirebaseNotificationDataSourceFactory INSTANCE = new FirebaseNotificationDataSourceFactory();

    public FirebaseNotificationDataSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $this$factory = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        // Fails fast on a null scope or parameter holder.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new FirebaseNotificationDataSource();
    }
}
