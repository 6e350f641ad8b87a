package app.di;

import android.hardware.SensorManager;
import android.net.ConnectivityManager;

import androidx.compose.animation.l_2;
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

import platform.PlatformHelper;
import platform.PlatformService;

/**
 * Registers the platform and app-wide bindings in the root scope. Singles are cached by a
 * SingleInstanceFactory and, when the module is created at start, queued for eager creation.
 */
public final class AppModuleDefinitions extends Lambda implements Function1 {
    public static final AppModuleDefinitions instance = new AppModuleDefinitions();

    public AppModuleDefinitions() {
        super(1);
    }

    // Definition kind: 1 registers a single, 2 a factory
    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        GoogleSignInOptionsDefinition googleSignInOptionsDefinition = GoogleSignInOptionsDefinition.INSTANCE;
        StringQualifier qualifier = ScopeRegistry.rootScopeQualifier;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Kind 1 marks a single, so the sign-in options are built once per Koin context.
        BeanDefinition googleSignInOptionsBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(GoogleSignInOptions.class), null, googleSignInOptionsDefinition, 1, emptyList);
        String googleSignInOptionsKey = BeanDefinitionKt.indexKey(googleSignInOptionsBean.primaryType, null, qualifier);
        SingleInstanceFactory googleSignInOptionsFactory = new SingleInstanceFactory<>(googleSignInOptionsBean);
        module.saveMapping(googleSignInOptionsKey, googleSignInOptionsFactory, false);
        // Eager queueing applies only to singles. Factories registered through l_2.e never enter
        // eagerInstances here.
        if (module._createdAtStart) {
            module.eagerInstances.add(googleSignInOptionsFactory);
        }
        // Kind 2 marks a factory, so each resolution makes a new GoogleSignInClient.
        BeanDefinition googleSignInClientBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(GoogleSignInClient.class), null, GoogleSignInClientDefinition.INSTANCE, 2, emptyList);
        // The final false means a second mapping under the same key is treated as a conflict, not
        // an override.
        l_2.e(googleSignInClientBean, module, BeanDefinitionKt.indexKey(googleSignInClientBean.primaryType, null, qualifier), false);
        BeanDefinition connectivityManagerBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ConnectivityManager.class), null, ComposeLambdas.INSTANCE, 2, emptyList);
        l_2.e(connectivityManagerBean, module, BeanDefinitionKt.indexKey(connectivityManagerBean.primaryType, null, qualifier), false);
        BeanDefinition sensorManagerBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SensorManager.class), null, PrizeCard.INSTANCE, 2, emptyList);
        l_2.e(sensorManagerBean, module, BeanDefinitionKt.indexKey(sensorManagerBean.primaryType, null, qualifier), false);
        // PlatformService is a single and is built by SensorManagerDefinition; keep that pairing
        // when editing.
        BeanDefinition platformServiceBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PlatformService.class), null, SensorManagerDefinition.INSTANCE, 1, emptyList);
        String platformServiceKey = BeanDefinitionKt.indexKey(platformServiceBean.primaryType, null, qualifier);
        SingleInstanceFactory platformServiceFactory = new SingleInstanceFactory<>(platformServiceBean);
        module.saveMapping(platformServiceKey, platformServiceFactory, false);
        if (module._createdAtStart) {
            module.eagerInstances.add(platformServiceFactory);
        }
        BeanDefinition platformHelperBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PlatformHelper.class), null, HelperFactory.INSTANCE, 2, emptyList);
        l_2.e(platformHelperBean, module, BeanDefinitionKt.indexKey(platformHelperBean.primaryType, null, qualifier), false);
        // One shared DataStore single; LocalSource factories resolve this same instance.
        BeanDefinition dataStoreBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(DataStore.class), null, DataStoreSingle.INSTANCE, 1, emptyList);
        String dataStoreKey = BeanDefinitionKt.indexKey(dataStoreBean.primaryType, null, qualifier);
        SingleInstanceFactory dataStoreFactory = new SingleInstanceFactory<>(dataStoreBean);
        module.saveMapping(dataStoreKey, dataStoreFactory, false);
        if (module._createdAtStart) {
            module.eagerInstances.add(dataStoreFactory);
        }
        // The String binding needs a qualifier; without one it would collide with any other
        // unqualified String binding.
        StringQualifier qualifier2 = new StringQualifier("versionName");
        BeanDefinition versionNameBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(String.class), qualifier2, AppVersionSingle.INSTANCE, 1, emptyList);
        // The qualifier is part of the index key, so lookups must pass "versionName" to reach this
        // value.
        String versionNameKey = BeanDefinitionKt.indexKey(versionNameBean.primaryType, qualifier2, qualifier);
        SingleInstanceFactory versionNameFactory = new SingleInstanceFactory<>(versionNameBean);
        module.saveMapping(versionNameKey, versionNameFactory, false);
        if (module._createdAtStart) {
            module.eagerInstances.add(versionNameFactory);
        }
        return Unit.INSTANCE;
    }
}
