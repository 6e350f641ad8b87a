package app.di;

import android.hardware.SensorManager;
import android.net.ConnectivityManager;

import org.koin.core.instance.FactoryInstanceFactory;
import androidx.datastore.core.DataStore;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import stores.HealthStore;
import stores.StepCountStore;
import org.koin.core.definition.Kind;

/**
 * Registers the platform and app-wide bindings in the root scope. Singles are cached by a
 * SingleInstanceFactory and, when the module is created at start, queued for eager creation.
 */
public final class AppModuleDefinitions extends Lambda implements Function1 {
    public static final AppModuleDefinitions instance = new AppModuleDefinitions();

    public AppModuleDefinitions() {
        super(1);
    }

    // Definition kind: Kind.Singleton registers a single, Kind.Factory a factory
    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        GoogleSignInOptionsDefinition googleSignInOptionsDefinition = GoogleSignInOptionsDefinition.INSTANCE;
        StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        EmptyList emptyList = EmptyList.INSTANCE;
        // Kind.Singleton marks a single, so the sign-in options are built once per Koin context.
        BeanDefinition googleSignInOptionsBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(GoogleSignInOptions.class), null, googleSignInOptionsDefinition, Kind.Singleton, emptyList);
        String googleSignInOptionsKey = BeanDefinitionKt.indexKey(googleSignInOptionsBean.getPrimaryType(), null, qualifier);
        SingleInstanceFactory googleSignInOptionsFactory = new SingleInstanceFactory<>(googleSignInOptionsBean);
        module.saveMapping(googleSignInOptionsKey, googleSignInOptionsFactory, false);
        // Eager queueing applies only to singles. Factories registered through saveMapping never enter
        // eagerInstances here.
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(googleSignInOptionsFactory);
        }
        // Kind.Factory marks a factory, so each resolution makes a new GoogleSignInClient.
        BeanDefinition googleSignInClientBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(GoogleSignInClient.class), null, GoogleSignInClientDefinition.INSTANCE, Kind.Factory, emptyList);
        // The final false means a second mapping under the same key is treated as a conflict, not
        // an override.
        module.saveMapping(BeanDefinitionKt.indexKey(googleSignInClientBean.getPrimaryType(), null, qualifier), new FactoryInstanceFactory<>(googleSignInClientBean), false);
        BeanDefinition connectivityManagerBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ConnectivityManager.class), null, ComposeLambdas.INSTANCE, Kind.Factory, emptyList);
        module.saveMapping(BeanDefinitionKt.indexKey(connectivityManagerBean.getPrimaryType(), null, qualifier), new FactoryInstanceFactory<>(connectivityManagerBean), false);
        BeanDefinition sensorManagerBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SensorManager.class), null, PrizeCard.INSTANCE, Kind.Factory, emptyList);
        module.saveMapping(BeanDefinitionKt.indexKey(sensorManagerBean.getPrimaryType(), null, qualifier), new FactoryInstanceFactory<>(sensorManagerBean), false);
        // PlatformService is a single and is built by SensorManagerDefinition; keep that pairing
        // when editing.
        BeanDefinition platformServiceBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(StepCountStore.class), null, SensorManagerDefinition.INSTANCE, Kind.Singleton, emptyList);
        String platformServiceKey = BeanDefinitionKt.indexKey(platformServiceBean.getPrimaryType(), null, qualifier);
        SingleInstanceFactory platformServiceFactory = new SingleInstanceFactory<>(platformServiceBean);
        module.saveMapping(platformServiceKey, platformServiceFactory, false);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(platformServiceFactory);
        }
        BeanDefinition platformHelperBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(HealthStore.class), null, HelperFactory.INSTANCE, Kind.Factory, emptyList);
        module.saveMapping(BeanDefinitionKt.indexKey(platformHelperBean.getPrimaryType(), null, qualifier), new FactoryInstanceFactory<>(platformHelperBean), false);
        // One shared DataStore single; LocalSource factories resolve this same instance.
        BeanDefinition dataStoreBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(DataStore.class), null, DataStoreSingle.INSTANCE, Kind.Singleton, emptyList);
        String dataStoreKey = BeanDefinitionKt.indexKey(dataStoreBean.getPrimaryType(), null, qualifier);
        SingleInstanceFactory dataStoreFactory = new SingleInstanceFactory<>(dataStoreBean);
        module.saveMapping(dataStoreKey, dataStoreFactory, false);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(dataStoreFactory);
        }
        // The String binding needs a qualifier; without one it would collide with any other
        // unqualified String binding.
        StringQualifier qualifier2 = new StringQualifier("versionName");
        BeanDefinition versionNameBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(String.class), qualifier2, AppVersionSingle.INSTANCE, Kind.Singleton, emptyList);
        // The qualifier is part of the index key, so lookups must pass "versionName" to reach this
        // value.
        String versionNameKey = BeanDefinitionKt.indexKey(versionNameBean.getPrimaryType(), qualifier2, qualifier);
        SingleInstanceFactory versionNameFactory = new SingleInstanceFactory<>(versionNameBean);
        module.saveMapping(versionNameKey, versionNameFactory, false);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(versionNameFactory);
        }
        return Unit.INSTANCE;
    }
}
