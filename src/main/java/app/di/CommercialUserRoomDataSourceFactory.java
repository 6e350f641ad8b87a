/*
 * Creates a CommercialUserRoomDataSource around the CommercialUserDao found in the scope, ignoring
 * the call parameters.
 */
package app.di;

import data.local.CommercialUserRoomDataSource;
import data.room.prizes.CommercialUserDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CommercialUserRoomDataSourceFactory extends Lambda implements Function2 {
    public static final CommercialUserRoomDataSourceFactory INSTANCE = new CommercialUserRoomDataSourceFactory();

    public CommercialUserRoomDataSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $this$factory = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The DAO comes from DatabaseModule's unqualified factory binding, so its definition runs
        // again on every call; if no such binding is loaded the lookup throws and no data source
        // is made.
        return new CommercialUserRoomDataSource((CommercialUserDao) $this$factory.get(Reflection.getOrCreateKotlinClass(CommercialUserDao.class), null, null));
    }
}
