/*
 * Assembles a CommercialRoomDataSource from two DAOs that it resolves from the calling scope, so
 * the DAO bindings must be loaded before this definition is used.
 */
package app.di;

import data.local.CommercialRoomDataSource;
import data.room.prizes.CommercialDao;
import data.room.prizes.CommercialGroupDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CommercialRoomDataSourceFactory extends Lambda implements Function2 {
    public static final CommercialRoomDataSourceFactory INSTANCE = new CommercialRoomDataSourceFactory();

    public CommercialRoomDataSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $this$factory = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups use no qualifier or parameters; DatabaseModule binds both DAO types as
        // factories, so each new data source gets DAO objects from fresh definition calls, and a
        // missing binding makes the call throw.
        return new CommercialRoomDataSource((CommercialDao) $this$factory.get(Reflection.getOrCreateKotlinClass(CommercialDao.class), null, null), (CommercialGroupDao) $this$factory.get(Reflection.getOrCreateKotlinClass(CommercialGroupDao.class), null, null));
    }
}
