package app.di;

import androidx.compose.animation.l_2;

import chat.ChatMessageStore;

import commercial.CommercialSettingsRepository;
import commercial.LocalCommercialSource;

import datasource.AdService;
import datasource.ConfigDataSource;
import datasource.DailyLevelStore;
import datasource.LevelConfigDataSource;
import datasource.ServerTimeSource;
import datasource.TimeDataSource;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import repository.PlacementUserDataDataSource;
import repository.SessionRepository;

import store.AppDataSource;
import store.LocalSource;
import store.NativeAdConfigDataSource;
import store.PrizeDataSource;

import validation.EmailValidator;
import validation.FieldValidator;
import validation.HeightValidator;
import validation.InputValidator;
import validation.ProfileValidator;
import validation.WeightValidator;

/**
 * Binds data sources, repositories and validators in the root scope. None are singles, so each
 * lookup creates a new object and nothing is queued for eager creation.
 */
public final class DataModuleDefinitions extends Lambda implements Function1 {
    public static final DataModuleDefinitions instance = new DataModuleDefinitions();

    public DataModuleDefinitions() {
        super(1);
    }

    // Every definition here is registered as a factory (kind 2)
    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Every binding shares the root-scope qualifier and has no name qualifier, so each primary
        // type may appear only once.
        StringQualifier qualifier = ScopeRegistry.rootScopeQualifier;
        EmptyList emptyList = EmptyList.INSTANCE;
        BeanDefinition adServiceBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AdService.class), null, LevelPhase.INSTANCE, 2, emptyList);
        // Registration goes through l_2.e with override false, so registering the same type twice
        // fails when the module loads.
        l_2.e(adServiceBean, module, BeanDefinitionKt.indexKey(adServiceBean.primaryType, null, qualifier), false);
        BeanDefinition configDataSourceBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ConfigDataSource.class), null, DataStoreRepositoryDefinition.INSTANCE, 2, emptyList);
        l_2.e(configDataSourceBean, module, BeanDefinitionKt.indexKey(configDataSourceBean.primaryType, null, qualifier), false);
        BeanDefinition dailyLevelStoreBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(DailyLevelStore.class), null, DataStoreSettingsDefinition.INSTANCE, 2, emptyList);
        l_2.e(dailyLevelStoreBean, module, BeanDefinitionKt.indexKey(dailyLevelStoreBean.primaryType, null, qualifier), false);
        BeanDefinition levelConfigDataSourceBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(LevelConfigDataSource.class), null, DataStoreCacheDefinition.INSTANCE, 2, emptyList);
        l_2.e(levelConfigDataSourceBean, module, BeanDefinitionKt.indexKey(levelConfigDataSourceBean.primaryType, null, qualifier), false);
        BeanDefinition prizeDataSourceBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PrizeDataSource.class), null, SensorDataFeatureFactory.INSTANCE, 2, emptyList);
        l_2.e(prizeDataSourceBean, module, BeanDefinitionKt.indexKey(prizeDataSourceBean.primaryType, null, qualifier), false);
        BeanDefinition serverTimeSourceBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ServerTimeSource.class), null, DataStoreFactory.INSTANCE, 2, emptyList);
        l_2.e(serverTimeSourceBean, module, BeanDefinitionKt.indexKey(serverTimeSourceBean.primaryType, null, qualifier), false);
        BeanDefinition timeDataSourceBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(TimeDataSource.class), null, PreferencesFactory.INSTANCE, 2, emptyList);
        l_2.e(timeDataSourceBean, module, BeanDefinitionKt.indexKey(timeDataSourceBean.primaryType, null, qualifier), false);
        BeanDefinition sessionRepositoryBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SessionRepository.class), null, DataStoreSourceFactory.INSTANCE, 2, emptyList);
        l_2.e(sessionRepositoryBean, module, BeanDefinitionKt.indexKey(sessionRepositoryBean.primaryType, null, qualifier), false);
        // LocalSource is built by DataStoreRepositoryDefinition2 and wraps the single DataStore
        // from the app module.
        BeanDefinition localSourceBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(LocalSource.class), null, DataStoreRepositoryDefinition2.instance, 2, emptyList);
        l_2.e(localSourceBean, module, BeanDefinitionKt.indexKey(localSourceBean.primaryType, null, qualifier), false);
        BeanDefinition chatMessageStoreBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ChatMessageStore.class), null, CompositeUseCaseFactoryO.INSTANCE, 2, emptyList);
        l_2.e(chatMessageStoreBean, module, BeanDefinitionKt.indexKey(chatMessageStoreBean.primaryType, null, qualifier), false);
        BeanDefinition localCommercialSourceBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(LocalCommercialSource.class), null, CompositeUseCaseFactoryP.INSTANCE, 2, emptyList);
        l_2.e(localCommercialSourceBean, module, BeanDefinitionKt.indexKey(localCommercialSourceBean.primaryType, null, qualifier), false);
        BeanDefinition commercialSettingsRepositoryBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(CommercialSettingsRepository.class), null, SingleDependencyFactoryQ.INSTANCE, 2, emptyList);
        l_2.e(commercialSettingsRepositoryBean, module, BeanDefinitionKt.indexKey(commercialSettingsRepositoryBean.primaryType, null, qualifier), false);
        BeanDefinition appDataSourceBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AppDataSource.class), null, RepositoryProvider.INSTANCE, 2, emptyList);
        l_2.e(appDataSourceBean, module, BeanDefinitionKt.indexKey(appDataSourceBean.primaryType, null, qualifier), false);
        BeanDefinition nativeAdConfigDataSourceBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(NativeAdConfigDataSource.class), null, DataStoreRepositoryProvider.INSTANCE, 2, emptyList);
        l_2.e(nativeAdConfigDataSourceBean, module, BeanDefinitionKt.indexKey(nativeAdConfigDataSourceBean.primaryType, null, qualifier), false);
        BeanDefinition placementUserDataDataSourceBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PlacementUserDataDataSource.class), null, DependentProvider.INSTANCE, 2, emptyList);
        l_2.e(placementUserDataDataSourceBean, module, BeanDefinitionKt.indexKey(placementUserDataDataSourceBean.primaryType, null, qualifier), false);
        // The validator bindings are factories too, so no validator state carries over between
        // resolutions.
        BeanDefinition profileValidatorBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ProfileValidator.class), null, ProfileFactory.INSTANCE, 2, emptyList);
        l_2.e(profileValidatorBean, module, BeanDefinitionKt.indexKey(profileValidatorBean.primaryType, null, qualifier), false);
        BeanDefinition weightValidatorBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(WeightValidator.class), null, ContactFactory.INSTANCE, 2, emptyList);
        l_2.e(weightValidatorBean, module, BeanDefinitionKt.indexKey(weightValidatorBean.primaryType, null, qualifier), false);
        BeanDefinition heightValidatorBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(HeightValidator.class), null, RegistrationCheckCoroutine.INSTANCE, 2, emptyList);
        l_2.e(heightValidatorBean, module, BeanDefinitionKt.indexKey(heightValidatorBean.primaryType, null, qualifier), false);
        BeanDefinition fieldValidatorBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(FieldValidator.class), null, LoginViewModel.INSTANCE, 2, emptyList);
        l_2.e(fieldValidatorBean, module, BeanDefinitionKt.indexKey(fieldValidatorBean.primaryType, null, qualifier), false);
        BeanDefinition inputValidatorBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(InputValidator.class), null, LevelStateKt.INSTANCE, 2, emptyList);
        l_2.e(inputValidatorBean, module, BeanDefinitionKt.indexKey(inputValidatorBean.primaryType, null, qualifier), false);
        BeanDefinition emailValidatorBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(EmailValidator.class), null, AuthFeatureFactory.INSTANCE, 2, emptyList);
        l_2.e(emailValidatorBean, module, BeanDefinitionKt.indexKey(emailValidatorBean.primaryType, null, qualifier), false);
        // The module body returns Unit; its only effect is the mappings saved on the module.
        return Unit.INSTANCE;
    }
}
