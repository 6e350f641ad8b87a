/*
 * Builds a CategoryRoomDataSource for Koin by resolving the CategoryDao visible from the calling
 * scope and passing it to the constructor. The parameter holder is checked for null but unused.
 * Each call repeats the lookup and returns a new data source.
 */
package app.di;

import data.local.CategoryRoomDataSource;
import data.room.prizes.CategoryDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin factory definition creating a {@link CategoryRepository} backed by the scope's {@link CategoryDao}. */
public final class RepositoryProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * This is stateless, so one instance is shared by every registration.
     */
    public static final RepositoryProvider INSTANCE = new RepositoryProvider();

    public RepositoryProvider() {
        // Declares two arguments, matching invoke.
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The object built is a CategoryRoomDataSource. The lookup has no qualifier or parameters,
        // so the default CategoryDao binding is used, and resolution fails before construction if
        // none exists.
        return new CategoryRoomDataSource((CategoryDao) $this$factory.get(Reflection.getOrCreateKotlinClass(CategoryDao.class), null, null));
    }
}
