package com.nordatro.nordatro;

import android.content.Context;

import androidcontext.AndroidContextDeclaration;

import androidx.work.Configuration;
import androidx.work.DelegatingWorkerFactory;
import androidx.work.WorkManager;

import common.DialogHelper;

import app.di.AppModuleHolder;
import app.di.AppModules;
import app.di.DataModule;
import app.di.DataModuleHolder;
import app.di.DatabaseModule;
import app.di.FitnessModule;
import app.di.ViewModelModule;
import app.di.WorkerModule;

import java.util.List;
import java.util.Map;

import koinload.LoadModulesTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kt.KtHelpers;

import org.koin.androidx.workmanager.factory.KoinWorkerFactory;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.module.Module;
import org.koin.core.time.MeasureKt;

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
        if ($this$startKoin.koin.logger.isAt(Level.INFO)) {
            $this$startKoin.koin.logger.info("[init] declare Android Context");
        }

        Module module = KtHelpers.module(false, new AndroidContextDeclaration(this.androidApp), 1);

        // The context module goes in first because WorkManager below takes its Context from the
        // root scope.
        $this$startKoin.koin.loadModules(DialogHelper.listOf(module), true);

        DelegatingWorkerFactory factory = new DelegatingWorkerFactory();
        // Workers are built through Koin via a delegating factory, so worker dependencies come
        // from the container.
        factory.addFactory(new KoinWorkerFactory());
        Configuration configuration = new Configuration.Builder()
                .setWorkerFactory(factory)
                .build();

        // WorkManager is initialized by hand with this configuration; this can only happen once
        // per process.
        WorkManager.initialize(
                (Context) $this$startKoin.koin.scopeRegistry.rootScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                configuration);

        // Module order matters when definitions override each other: later modules replace earlier
        // ones.
        List modules = DialogHelper.listOfAll(new Module[]{
                AppModuleHolder.module,
                FitnessModule.module,
                DataModuleHolder.module,
                DataModule.module,
                DatabaseModule.module,
                AppModules.firstModule,
                AppModules.secondModule,
                AppModules.thirdModule,
                AppModules.fourthModule,
                AppModules.fifthModule,
                ViewModelModule.module,
                WorkerModule.module
        });

        if ($this$startKoin.koin.logger.isAt(Level.INFO)) {
            // At INFO level, loading is timed and the total number of definitions is logged;
            // otherwise the modules are loaded directly with the application's override setting.
            double duration = MeasureKt.measureDuration(new LoadModulesTask($this$startKoin, modules));
            int size = ((Map) $this$startKoin.koin.instanceRegistry.instances).size();
            $this$startKoin.koin.logger.info("loaded " + size + " definitions - " + duration + " ms");
        } else {
            $this$startKoin.koin.loadModules(modules, $this$startKoin.allowOverride);
        }

        return Unit.INSTANCE;
    }
}
