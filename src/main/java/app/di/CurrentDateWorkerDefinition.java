/*
 * Koin worker definition that builds a CurrentDateWorker from the Android context, its
 * WorkerParameters, a UserService and a ServerTimeSource, all resolved by type from the calling
 * scope.
 */
package app.di;

import androidx.work.WorkerParameters;

import com.nordatro.nordatro.presentation.services.workers.CurrentDateWorker;

import datasource.ServerTimeSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.service.UserService;

public final class CurrentDateWorkerDefinition extends Lambda implements Function2 {
    public static final CurrentDateWorkerDefinition instance = new CurrentDateWorkerDefinition();

    public CurrentDateWorkerDefinition() {
        super(2);
    }

    /**
     * Builds a new worker on each call and does not read the parameters beyond the null check.
     * ServerTimeSource is a factory in DataModuleDefinitions, so each worker gets its own; an
     * unbound type makes scope.get throw.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$worker");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new CurrentDateWorker(ModuleExtKt.androidContext(scope), (WorkerParameters) scope.get(Reflection.getOrCreateKotlinClass(WorkerParameters.class), null, null), (UserService) scope.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null), (ServerTimeSource) scope.get(Reflection.getOrCreateKotlinClass(ServerTimeSource.class), null, null));
    }
}
