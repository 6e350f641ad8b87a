/*
 * Koin worker definition that builds a CheckNewDayWorker from the Android context, its
 * WorkerParameters, a UserSyncUseCase and the SessionRepository, each resolved from the calling
 * scope.
 */
package app.di;

import androidx.work.WorkerParameters;

import app.startup.UserSyncUseCase;

import com.nordatro.nordatro.presentation.services.workers.CheckNewDayWorker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import repository.SessionRepository;

/**
 * Arity 2 matches the scope and parameters that Koin passes.
 */
public final class CheckNewDayWorkerDefinition extends Lambda implements Function2 {
    public static final CheckNewDayWorkerDefinition instance = new CheckNewDayWorkerDefinition();

    public CheckNewDayWorkerDefinition() {
        super(2);
    }

    /**
     * Makes a new worker on each call; the parameters argument is only null-checked.
     * SessionRepository is a factory in DataModuleDefinitions, so every worker gets its own, and
     * any unbound type makes scope.get throw.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$worker");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new CheckNewDayWorker(ModuleExtKt.androidContext(scope), (WorkerParameters) scope.get(Reflection.getOrCreateKotlinClass(WorkerParameters.class), null, null), (UserSyncUseCase) scope.get(Reflection.getOrCreateKotlinClass(UserSyncUseCase.class), null, null), (SessionRepository) scope.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null));
    }
}
