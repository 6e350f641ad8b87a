/*
 * Sets up process-wide services at startup: MultiDex in attachBaseContext, then in onCreate the
 * Koin container, the Tempo time service, AppLovin with MAX mediation, Firestore without local
 * persistence and with its network enabled, a lifecycle listener, and the shared SpeedState
 * holder. Koin is started before any of the others are built.
 */
package com.nordatro.nordatro;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.applovin.sdk.AppLovinSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import estimation.TimeEstimator;

import events.EventDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import listener.AppFeatureListener;

import metrics.TempoMetrics;

import org.koin.core.context.GlobalContext;

import shared.Preconditions2;

import sntp.SntpConfig;

import app.speed.SpeedState;
import speed.SpeedStateHolder;

import tempo.Tempo;
import tempo.TempoConfig;
import tempo.TempoEvents;
import tempo.TimeSource;

import tempoclock.DeviceClock;

import tempocore.TempoInstance;

import tempostorage.AndroidTimeTracker;
import tempostorage.PersistentStore;

import temposync.TempoDriver;
import temposync.TimeSourceAggregator;
import temposync.SyraNo;

/**
 * Главный класс приложения
 */
public final class App extends Application {

    /**
     * Подключение MultiDex.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This must follow super.attachBaseContext because installation needs the base context,
        // and it loads the secondary dex files before onCreate runs and before any class in them
        // is used.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/nordatro/nordatro/App;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();
        // запуск Koin
        Function1 koinDeclaration = new KoinInitializer(this);
        // startKoin locks GlobalContext, so a second start throws KoinAppAlreadyStartedException
        // instead of replacing the container. The container is published before the declaration
        // runs, and eager singletons are created only after every module has been loaded by it.
        GlobalContext.INSTANCE.startKoin(koinDeclaration);
        //инициализация сервиса времени - Tempo
        final List timeSources = CollectionsKt.listOf(new SntpConfig(null, null, 0, 0, 15));
        TempoConfig.Builder config = new TempoConfig.Builder(0L, null, 3);
        DeviceClock deviceClock = DeviceClock.INSTANCE;
        // The lock makes the tempoInstance check and the assignment below one atomic step, so two
        // threads cannot both pass the check and build two instances.
        synchronized (Tempo.lock) {
            if (Tempo.tempoInstance != null) {
                throw new IllegalArgumentException("Don't call Tempo::initialize more than once per process.");
            }
            if (timeSources.isEmpty()) {
                throw new IllegalArgumentException("'timeSources' must not be empty.");
            }
            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(timeSources, 10));
            Iterator iterator = timeSources.iterator();
            while (iterator.hasNext()) {
                ids.add(((TimeSource) iterator.next()).getConfig().id);
            }
            // Ids must be unique because the set drops repeats. For ids [a, b, a] the set has 2
            // entries against 3 sources, so this throws. The single SNTP source configured above
            // always passes.
            if (CollectionsKt.toList(CollectionsKt.toMutableSet(ids)).size() != timeSources.size()) {
                throw new IllegalArgumentException("Duplicate ids in 'timeSources' aren't allowed.");
            }
            // The Init event goes through the shared dispatcher before any component is built, so
            // listeners get it ahead of anything the store or aggregator emits.
            TempoEvents.Init initEvent = new TempoEvents.Init();
            EventDispatcher dispatcher = Tempo.dispatcher;
            Preconditions2.emit(initEvent, dispatcher);
            Tempo.setDeviceClock(deviceClock);
            // The tracker is shared by the aggregator, estimator and metrics, and the tempo-bucket
            // store by the aggregator and the SyraNo cache, so they all read the same state.
            AndroidTimeTracker timeTracker = new AndroidTimeTracker(this);
            PersistentStore store = new PersistentStore(this, "tempo-bucket", dispatcher);
            TimeSourceAggregator aggregator = new TimeSourceAggregator(timeSources, store, timeTracker, dispatcher);
            TempoDriver driver = new TempoDriver(config, aggregator);
            TimeEstimator estimator = new TimeEstimator(timeTracker);
            SyraNo cache = new SyraNo(timeSources, store, estimator);
            TempoMetrics metrics = new TempoMetrics(timeTracker);
            // The instance is published inside the lock before start runs, so a second pass
            // through this block fails the check above.
            Tempo.tempoInstance = new TempoInstance(driver, cache, metrics, dispatcher);
            Tempo.start();
        }
        //инициализация AppLovin
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this);
        //инициализация Firestore, офлайн кеш отключен
        FirebaseApp.initializeApp(this);
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(false)
                .build();
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        // setFirestoreSettings must come before any other use of the instance, because it throws
        // IllegalStateException once the client has started.
        firestore.setFirestoreSettings(settings);
        // getInstance returns the same default instance, so enableNetwork acts on the client that
        // was just configured.
        FirebaseFirestore networkFirestore = FirebaseFirestore.getInstance();
        // enableNetwork builds the client with the settings above and runs on Firestore's own
        // async queue, in order with the client's other work.
        networkFirestore.enableNetwork();
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        FirebaseApp firebaseFeature = firebaseApp.get(FirebaseApp.class);
        firebaseFeature.addLifecycleEventListener(AppFeatureListener.INSTANCE);
        try {
            if (SpeedState.holder == null) {
                SpeedState.holder = new SpeedStateHolder(this, false);
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
