/*
 * Supplies, as a two-argument Kotlin function, a Koin definition body that wraps a PrizeDao
 * resolved from the calling scope in a new PrizeRoomDataSource.
 */
package app.di;

import data.local.PrizeRoomDataSource;
import data.room.prizes.PrizeDao;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SensorDataFeatureFactory extends Lambda implements Function2 {
    public static final SensorDataFeatureFactory INSTANCE = new SensorDataFeatureFactory();

    public SensorDataFeatureFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The PrizeDao is looked up by type on each call, with no qualifier or parameters, so it
        // must be bound in the scope before this runs.
        return new PrizeRoomDataSource((PrizeDao) $this$factory.get(Reflection.getOrCreateKotlinClass(PrizeDao.class), null, null));
    }

}
