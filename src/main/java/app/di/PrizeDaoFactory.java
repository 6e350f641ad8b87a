/*
 * Definition function that returns the DAO exposed by the database object found in the scope; the
 * call parameters play no part.
 */
package app.di;

import com.nordatro.data.sources.room.database.NordatroDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Hands out the prize DAO from the NordatroDatabase in the scope.
 */
public final class PrizeDaoFactory extends Lambda implements Function2 {
    public static final PrizeDaoFactory INSTANCE = new PrizeDaoFactory();

    public PrizeDaoFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $this$factory = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The database binding in DatabaseModule is a singleton, so every prize DAO request reads
        // from the same database object; without that binding the lookup throws before any DAO is
        // returned.
        return ((NordatroDatabase) $this$factory.get(Reflection.getOrCreateKotlinClass(NordatroDatabase.class), null, null)).prizeDao();
    }
}
