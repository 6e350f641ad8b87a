/*
 * Koin worker definition that builds a CheckForGoldStepsWorker from the Android context and five
 * dependencies, each looked up by type without a qualifier in the calling scope.
 */
package app.di;

import androidx.work.WorkerParameters;

import com.nordatro.nordatro.presentation.services.workers.CheckForGoldStepsWorker;

import datasource.DailyLevelStore;
import datasource.LevelConfigDataSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import repository.SessionRepository;

import app.domain.StepCountSource;

/**
 * Arity 2 matches the scope and parameters that Koin passes.
 */
public final class CheckForGoldStepsWorkerDefinition extends Lambda implements Function2 {
    public static final CheckForGoldStepsWorkerDefinition instance = new CheckForGoldStepsWorkerDefinition();

    public CheckForGoldStepsWorkerDefinition() {
        super(2);
    }

    /**
     * Makes a new worker on each call; the parameters argument is null-checked but not read. Each
     * scope.get throws if its type is unbound, and androidContext throws if no Context was
     * registered. SessionRepository, LevelConfigDataSource and DailyLevelStore are factories in
     * DataModuleDefinitions, so each worker gets fresh ones.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$worker");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new CheckForGoldStepsWorker(ModuleExtKt.androidContext(scope), (WorkerParameters) scope.get(Reflection.getOrCreateKotlinClass(WorkerParameters.class), null, null), (StepCountSource) scope.get(Reflection.getOrCreateKotlinClass(StepCountSource.class), null, null), (SessionRepository) scope.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null), (LevelConfigDataSource) scope.get(Reflection.getOrCreateKotlinClass(LevelConfigDataSource.class), null, null), (DailyLevelStore) scope.get(Reflection.getOrCreateKotlinClass(DailyLevelStore.class), null, null));
    }
}
