/*
 * Fills a Koin module with the data-layer bindings: AdService, ConfigDataSource, level, time and
 * session sources, chat and commercial stores, categories, native-ad and placement data, and six
 * validators. Each binding pairs one type with one definition lambda. Each lives in the root scope
 * with no qualifier or secondary types and is saved under a key built from its class. Because no
 * binding is a single, every lookup runs its lambda again, so consumers such as the worker
 * definitions never share an instance of these types.
 */
package app.di;

import org.koin.core.instance.FactoryInstanceFactory;

import chat.ChatMessageStore;

import commercial.CommercialSettingsRepository;
import com.nordatro.domain.commercial.repository.LocalCommercialSource;

import app.data.AdService;
import app.data.ConfigDataSource;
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

import data.CategoriesLocalDataSource;
import store.NativeAdConfigDataSource;
import repository.PrizeDataSource;

import validators.EmailValidator;
import validators.TextValidator;
import validators.HeightValidator;
import validators.PasswordLengthValidator;
import validation.UsernameValidator;
import validators.WeightValidator;
import org.koin.core.definition.Kind;

/**
 * One-argument module declaration; DataModuleHolder hands it to ModuleKt.module, which calls
 * invoke with the new module.
 */
public final class DataModuleDefinitions extends Lambda implements Function1 {
    public static final DataModuleDefinitions instance = new DataModuleDefinitions();

    public DataModuleDefinitions() {
        super(1);
    }

    // Every definition here is registered as a factory (Kind.Factory)
    @Override
    public final Object invoke(Object obj) {
        // A non-Module argument fails the cast, and null fails the check on the next line, before
        // anything is saved.
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Root scope qualifier: these bindings resolve from the global scope, and this qualifier
        // is also part of every index key below.
        StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Empty secondary types, so each binding matches only its own primary class, not its
        // supertypes.
        EmptyList emptyList = EmptyList.INSTANCE;
        // This is app.data.AdService, a different class from the ads.AdService bound in
        // AppModuleDefinitions, so the two keys do not clash.
        BeanDefinition adServiceBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AdService.class), null, AppPreferencesDataStoreDefinition.INSTANCE, Kind.Factory, emptyList);
        // Registration goes through saveMapping with override false, so registering the same type twice
        // fails when the module loads.
        module.saveMapping(BeanDefinitionKt.indexKey(adServiceBean.getPrimaryType(), null, qualifier), new FactoryInstanceFactory<>(adServiceBean), false);
        // ConfigDataSource is built by DataStoreRepositoryDefinition, and each lookup gets a new
        // object.
        BeanDefinition configDataSourceBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ConfigDataSource.class), null, DataStoreRepositoryDefinition.INSTANCE, Kind.Factory, emptyList);
        module.saveMapping(BeanDefinitionKt.indexKey(configDataSourceBean.getPrimaryType(), null, qualifier), new FactoryInstanceFactory<>(configDataSourceBean), false);
        // DailyLevelStore, read by CheckForGoldStepsWorkerDefinition, comes from
        // DataStoreSettingsDefinition, so each worker receives its own instance.
        BeanDefinition dailyLevelStoreBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(DailyLevelStore.class), null, DataStoreSettingsDefinition.INSTANCE, Kind.Factory, emptyList);
        module.saveMapping(BeanDefinitionKt.indexKey(dailyLevelStoreBean.getPrimaryType(), null, qualifier), new FactoryInstanceFactory<>(dailyLevelStoreBean), false);
        // LevelConfigDataSource, which that worker definition also reads, is built by
        // DataStoreCacheDefinition.
        BeanDefinition levelConfigDataSourceBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(LevelConfigDataSource.class), null, DataStoreCacheDefinition.INSTANCE, Kind.Factory, emptyList);
        module.saveMapping(BeanDefinitionKt.indexKey(levelConfigDataSourceBean.getPrimaryType(), null, qualifier), new FactoryInstanceFactory<>(levelConfigDataSourceBean), false);
        // PrizeDataSource is bound to SensorDataFeatureFactory; the index key depends only on the
        // class and scope, not on which lambda builds the object.
        BeanDefinition prizeDataSourceBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PrizeDataSource.class), null, SensorDataFeatureFactory.INSTANCE, Kind.Factory, emptyList);
        module.saveMapping(BeanDefinitionKt.indexKey(prizeDataSourceBean.getPrimaryType(), null, qualifier), new FactoryInstanceFactory<>(prizeDataSourceBean), false);
        // ServerTimeSource, which CurrentDateWorkerDefinition needs, is built by DataStoreFactory
        // on every resolution.
        BeanDefinition serverTimeSourceBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ServerTimeSource.class), null, DataStoreFactory.INSTANCE, Kind.Factory, emptyList);
        module.saveMapping(BeanDefinitionKt.indexKey(serverTimeSourceBean.getPrimaryType(), null, qualifier), new FactoryInstanceFactory<>(serverTimeSourceBean), false);
        // TimeDataSource is a separate type from ServerTimeSource, so it has its own key and its
        // own lambda, PreferencesFactory.
        BeanDefinition timeDataSourceBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(TimeDataSource.class), null, PreferencesFactory.INSTANCE, Kind.Factory, emptyList);
        module.saveMapping(BeanDefinitionKt.indexKey(timeDataSourceBean.getPrimaryType(), null, qualifier), new FactoryInstanceFactory<>(timeDataSourceBean), false);
        // SessionRepository is read by both the gold-steps and new-day worker definitions, and
        // each of them gets a separate instance from DataStoreSourceFactory.
        BeanDefinition sessionRepositoryBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SessionRepository.class), null, DataStoreSourceFactory.INSTANCE, Kind.Factory, emptyList);
        module.saveMapping(BeanDefinitionKt.indexKey(sessionRepositoryBean.getPrimaryType(), null, qualifier), new FactoryInstanceFactory<>(sessionRepositoryBean), false);
        // ChatMessageStore comes from MessagesRoomDataSourceFactory on each lookup.
        BeanDefinition chatMessageStoreBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ChatMessageStore.class), null, MessagesRoomDataSourceFactory.INSTANCE, Kind.Factory, emptyList);
        module.saveMapping(BeanDefinitionKt.indexKey(chatMessageStoreBean.getPrimaryType(), null, qualifier), new FactoryInstanceFactory<>(chatMessageStoreBean), false);
        // LocalCommercialSource and CommercialSettingsRepository are separate bindings with
        // separate lambdas, so they never resolve to the same object.
        BeanDefinition localCommercialSourceBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(LocalCommercialSource.class), null, CommercialRoomDataSourceFactory.INSTANCE, Kind.Factory, emptyList);
        module.saveMapping(BeanDefinitionKt.indexKey(localCommercialSourceBean.getPrimaryType(), null, qualifier), new FactoryInstanceFactory<>(localCommercialSourceBean), false);
        BeanDefinition commercialSettingsRepositoryBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(CommercialSettingsRepository.class), null, CommercialUserRoomDataSourceFactory.INSTANCE, Kind.Factory, emptyList);
        module.saveMapping(BeanDefinitionKt.indexKey(commercialSettingsRepositoryBean.getPrimaryType(), null, qualifier), new FactoryInstanceFactory<>(commercialSettingsRepositoryBean), false);
        // The categories source is registered under CategoriesLocalDataSource, the class used in
        // its key, and is built by RepositoryProvider.
        BeanDefinition appDataSourceBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(CategoriesLocalDataSource.class), null, RepositoryProvider.INSTANCE, Kind.Factory, emptyList);
        module.saveMapping(BeanDefinitionKt.indexKey(appDataSourceBean.getPrimaryType(), null, qualifier), new FactoryInstanceFactory<>(appDataSourceBean), false);
        // NativeAdConfigDataSource is built by DataStoreRepositoryProvider, a lambda distinct from
        // DataStoreRepositoryDefinition above.
        BeanDefinition nativeAdConfigDataSourceBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(NativeAdConfigDataSource.class), null, DataStoreRepositoryProvider.INSTANCE, Kind.Factory, emptyList);
        module.saveMapping(BeanDefinitionKt.indexKey(nativeAdConfigDataSourceBean.getPrimaryType(), null, qualifier), new FactoryInstanceFactory<>(nativeAdConfigDataSourceBean), false);
        // PlacementUserDataDataSource comes from DependentProvider; any lookup of it must name
        // this exact class, since no supertype is listed.
        BeanDefinition placementUserDataDataSourceBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PlacementUserDataDataSource.class), null, DependentProvider.INSTANCE, Kind.Factory, emptyList);
        module.saveMapping(BeanDefinitionKt.indexKey(placementUserDataDataSourceBean.getPrimaryType(), null, qualifier), new FactoryInstanceFactory<>(placementUserDataDataSourceBean), false);
        // Six validator bindings follow, one per class, each built fresh on every lookup by its
        // own definition lambda.
        BeanDefinition profileValidatorBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(UsernameValidator.class), null, ProfileFactory.INSTANCE, Kind.Factory, emptyList);
        module.saveMapping(BeanDefinitionKt.indexKey(profileValidatorBean.getPrimaryType(), null, qualifier), new FactoryInstanceFactory<>(profileValidatorBean), false);
        // WeightValidator is built by ContactFactory, and consumers get a new validator each time
        // they ask.
        BeanDefinition weightValidatorBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(WeightValidator.class), null, ContactFactory.INSTANCE, Kind.Factory, emptyList);
        module.saveMapping(BeanDefinitionKt.indexKey(weightValidatorBean.getPrimaryType(), null, qualifier), new FactoryInstanceFactory<>(weightValidatorBean), false);
        BeanDefinition heightValidatorBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(HeightValidator.class), null, NotBlankValidatorDefinition.INSTANCE, Kind.Factory, emptyList);
        module.saveMapping(BeanDefinitionKt.indexKey(heightValidatorBean.getPrimaryType(), null, qualifier), new FactoryInstanceFactory<>(heightValidatorBean), false);
        // TextValidator is built by NotEmptyValidatorDefinition and HeightValidator by
        // NotBlankValidatorDefinition; the lambda names do not enter the keys.
        BeanDefinition fieldValidatorBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(TextValidator.class), null, NotEmptyValidatorDefinition.INSTANCE, Kind.Factory, emptyList);
        module.saveMapping(BeanDefinitionKt.indexKey(fieldValidatorBean.getPrimaryType(), null, qualifier), new FactoryInstanceFactory<>(fieldValidatorBean), false);
        // PasswordLengthValidator comes from PasswordValidatorDefinition.
        BeanDefinition inputValidatorBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PasswordLengthValidator.class), null, PasswordValidatorDefinition.INSTANCE, Kind.Factory, emptyList);
        module.saveMapping(BeanDefinitionKt.indexKey(inputValidatorBean.getPrimaryType(), null, qualifier), new FactoryInstanceFactory<>(inputValidatorBean), false);
        BeanDefinition emailValidatorBean = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(EmailValidator.class), null, AuthFeatureFactory.INSTANCE, Kind.Factory, emptyList);
        module.saveMapping(BeanDefinitionKt.indexKey(emailValidatorBean.getPrimaryType(), null, qualifier), new FactoryInstanceFactory<>(emailValidatorBean), false);
        // Returns Unit, since the saveMapping calls have changed the module in place.
        return Unit.INSTANCE;
    }
}
