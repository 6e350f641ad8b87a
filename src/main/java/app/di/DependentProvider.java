/*
 * Builds a PlacementUserDataRoomDataSource for Koin by resolving a PlacementUserDataDao from the
 * calling scope and handing it to the constructor. The parameter holder is checked for null and
 * otherwise unused. Each call resolves the DAO again and returns a new data source around it.
 */
package app.di;

import data.local.PlacementUserDataRoomDataSource;
import data.room.prizes.PlacementUserDataDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin factory definition creating a {@link PlacementUserDataRoomDataSource} backed by the scope's {@link PlacementUserDataDao}. */
public final class DependentProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * This is a stateless singleton; per-call inputs arrive only through invoke.
     */
    public static final DependentProvider INSTANCE = new DependentProvider();

    public DependentProvider() {
        // Declares the two-argument shape required by Function2.
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses no qualifier and no parameters, so exactly the default
        // PlacementUserDataDao binding is used. A missing binding makes this call fail instead of
        // returning a data source without a DAO.
        return new PlacementUserDataRoomDataSource((PlacementUserDataDao) $this$factory.get(Reflection.getOrCreateKotlinClass(PlacementUserDataDao.class), null, null));
    }
}
