package com.nordatro.nordatro;

import app.di.AppModuleHolder;
import app.di.AppModules;
import app.di.DataModuleHolder;
import app.di.DatabaseModule;
import app.di.FitnessModule;
import app.di.ViewModelModule;
import app.di.WorkerModule;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.androidx.workmanager.koin.KoinApplicationExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;

/**
 * Стартовый конфигуратор Koin. Включает в себя все модули для DI в приложении
 */
public final class KoinInitializer extends Lambda implements Function1 {

    public final App androidApp;

    /**
     * Holds the application so it can be registered as the Android Context definition.
     */
    public KoinInitializer(App app) {
        super(1);
        this.androidApp = app;
    }

    @Override
    public Object invoke(Object o) {
        // Runs inside the locked startKoin block in App.onCreate, with the new application as the
        // receiver.
        KoinApplication $this$startKoin = (KoinApplication) o;
        Intrinsics.checkNotNullParameter($this$startKoin, "$this$startKoin");
        // The context module goes in first because WorkManager below takes its Context from the
        // root scope.
        KoinExtKt.androidContext($this$startKoin, this.androidApp);

        // Workers are built through Koin via a delegating factory, so worker dependencies come
        // from the container. WorkManager is initialized by hand with this configuration; this can
        // only happen once per process.
        KoinApplicationExtKt.workManagerFactory($this$startKoin);

        // Module order matters when definitions override each other: later modules replace earlier
        // ones.
        List modules = CollectionsKt.listOf(new Module[]{
                AppModuleHolder.module,
                FitnessModule.module,
                DataModuleHolder.module,
                DatabaseModule.module,
                AppModules.firstModule,
                AppModules.secondModule,
                AppModules.thirdModule,
                AppModules.fourthModule,
                AppModules.fifthModule,
                ViewModelModule.module,
                WorkerModule.module
        });

        // At INFO level, loading is timed and the total number of definitions is logged;
        // otherwise the modules are loaded directly with the application's override setting.
        $this$startKoin.modules(modules);

        return Unit.INSTANCE;
    }
}
