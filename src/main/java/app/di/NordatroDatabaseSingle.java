/*
 * Builds the app's Room database from the Android context held by the Koin scope, locking on the
 * database's companion object while the builder runs.
 */
package app.di;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import com.nordatro.data.sources.room.database.NordatroDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.android.ext.koin.ModuleExtKt;

public final class NordatroDatabaseSingle extends Lambda implements Function2 {
	public static final NordatroDatabaseSingle INSTANCE = new NordatroDatabaseSingle();

	public NordatroDatabaseSingle() {
		super(2);
	}

	@Override
	public Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder it = (ParametersHolder) paramsObj;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        NordatroDatabase.Companion companion = NordatroDatabase.Companion;
        Context context = ModuleExtKt.androidContext(scope);
        Intrinsics.checkNotNullParameter(context, "context");
        // The lock only serializes builds with other code synchronized on the same companion; it
        // does not cache, so each invocation builds a new database object.
        synchronized (companion) {
            // With destructive fallback, Room drops and recreates the tables when no migration
            // covers a schema version change, losing stored rows.
            RoomDatabase build = Room.databaseBuilder(context, NordatroDatabase.class, "NordatroDatabase.db").fallbackToDestructiveMigration().build();
            Intrinsics.checkNotNullExpressionValue(build, "databaseBuilder(context,\u2026\n                .build()");
            return (NordatroDatabase) build;
        }
}}
