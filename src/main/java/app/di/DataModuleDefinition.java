/*
 * Fills the data-layer Koin module: for each interface it pairs a stateless factory lambda with a
 * BeanDefinition in the root scope and stores it under an index key built from the type, no
 * qualifier and the root scope qualifier. All entries use Kind.Factory, so every lookup calls the
 * lambda again instead of caching a result. The main body registers the repositories and data
 * sources, then placementDefinitions adds the placement use cases to the same module. Dependencies
 * between entries are resolved only when a lambda runs, so the order of registration does not
 * constrain lookup.
 */
package app.di;

import app.placement.AdModule;
import app.placement.CommercialLoginUseCase;
import app.placement.CommercialPlacementsUseCase;
import app.placement.GetCommercialList;
import app.placement.GetGroupsPlacements;
import kotlin.Unit;
import repository.CommercialEntityRepository;
import commercial.GoldRepository;
import data.repository.PlacementDataSource;
import commercial.CommercialUserRepository;
import data.CategoriesRemoteDataSource;
import kotlin.collections.EmptyList;
import datasource.CouponDataSource;
import datasource.NativeAdConfigsDataSource;
import datasource.PrizeDataSource2;
import app.raffle.RaffleRepository;
import app.chat.ChatDataSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import app.domain.AnalyticsTracker;
import app.firebase.ProfilePhotoSource;
import common.CompanyRepository;
import config.ConfigRepository;
import repository.ExtraGoldConfigDataSource;
import repository.NotificationDataSource;
import app.domain.StepCountSource;
import app.domain.SubscriptionSource;
import app.service.UserService;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Kotlin lambda object with arity 1; ModuleKt.module calls it with the module being built as its
 * receiver.
 */
public final class DataModuleDefinition extends Lambda implements Function1 {
	/**
	 * A single shared instance is enough because the lambda keeps no state between calls.
	 */
	public static final DataModuleDefinition INSTANCE = new DataModuleDefinition();

	public DataModuleDefinition() {
		super(1);
	}

	@Override
	public Object invoke(Object obj) {
        // The argument is the Module under construction; every saveMapping below writes into it.
        Module module = (Module) obj;
        // Fails fast with the receiver label if module is null, before any definition is saved.
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // Each factory passed below is a shared singleton object, so one lambda serves every
        // resolution of its type.
        FirebaseAnalyticsTrackerFactory analyticsTrackerFactory = FirebaseAnalyticsTrackerFactory.INSTANCE;
        // Fetched once and reused: the same root qualifier is both the definition's scope and the
        // third part of each index key, so lookups from the root scope find these entries.
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Factory is the definition kind passed to every entry here, and the empty list
        // means no secondary types are bound.
        BeanDefinition analyticsTrackerDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, analyticsTrackerFactory, Kind.Factory, EmptyList.INSTANCE);
        // The false flag forbids overriding, so registering a second definition under an identical
        // key in this module is rejected instead of silently replacing the first.
        module.saveMapping(BeanDefinitionKt.indexKey(analyticsTrackerDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(analyticsTrackerDefinition), false);

        // The CompanyRepository bound here is the one imported from the common package; the
        // commercial domain CompanyRepository below is a different class and gets its own key, so
        // the two do not collide.
        TokenFactory tokenFactory = TokenFactory.INSTANCE;
        BeanDefinition companyRepositoryDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CompanyRepository.class), null, tokenFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(companyRepositoryDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(companyRepositoryDefinition), false);

        // Anything this factory looks up is resolved when the lambda runs at lookup time, not
        // while the module is being built, so the entries above need not precede it.
        FirebaseConfigDataSourceDefinition configRepositoryFactory = FirebaseConfigDataSourceDefinition.INSTANCE;
        BeanDefinition configRepositoryDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, configRepositoryFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(configRepositoryDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(configRepositoryDefinition), false);

        // The key is built from PrizeDataSource2's class, so callers must request exactly that
        // type; a supertype request would miss this entry since no secondary types are listed.
        FirebasePrizeDataSourceDefinition prizeDataSourceFactory = FirebasePrizeDataSourceDefinition.INSTANCE;
        BeanDefinition prizeDataSource2Definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PrizeDataSource2.class), null, prizeDataSourceFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(prizeDataSource2Definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(prizeDataSource2Definition), false);

        // RaffleRepository is keyed by its own class; the factory object passed in alone decides
        // what concrete object comes back.
        FirebaseRaffleDataSourceDefinition raffleRepositoryFactory = FirebaseRaffleDataSourceDefinition.INSTANCE;
        BeanDefinition raffleRepositoryDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RaffleRepository.class), null, raffleRepositoryFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(raffleRepositoryDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(raffleRepositoryDefinition), false);

        // The returned object is registered only under UserService; the factory's own class name
        // plays no part in the key.
        DataFeatureFactory dataFeatureFactory = DataFeatureFactory.INSTANCE;
        BeanDefinition userServiceDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(UserService.class), null, dataFeatureFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(userServiceDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(userServiceDefinition), false);

        // Because of Kind.Factory, two callers asking for CouponDataSource each trigger their own
        // call to the lambda.
        HistoryFeatureFactory historyFeatureFactory = HistoryFeatureFactory.INSTANCE;
        BeanDefinition couponDataSourceDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CouponDataSource.class), null, historyFeatureFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(couponDataSourceDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(couponDataSourceDefinition), false);

        HistoryClientDefinition historyClientDefinition = HistoryClientDefinition.INSTANCE;
        // Binds StepCountSource; only the class literal in this BeanDefinition determines which
        // requests reach the lambda.
        BeanDefinition profileSourceDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(StepCountSource.class), null, historyClientDefinition, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(profileSourceDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(profileSourceDefinition), false);

        RecordingClientDefinition recordingClientDefinition = RecordingClientDefinition.INSTANCE;
        // Binds SubscriptionSource with the same unqualified root-scope key shape as every other
        // entry here.
        BeanDefinition stepSourceDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SubscriptionSource.class), null, recordingClientDefinition, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(stepSourceDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(stepSourceDefinition), false);

        // This factory object is exposed through a lowercase instance field rather than INSTANCE;
        // either way one shared lambda object is passed.
        NoDependencyDefinitionE authSourceFactory = NoDependencyDefinitionE.instance;
        BeanDefinition authSourceDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ProfilePhotoSource.class), null, authSourceFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(authSourceDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(authSourceDefinition), false);

        // Same lowercase instance field pattern; the lambda is shared across every GoldRepository
        // lookup.
        ServiceWithDependenciesDefinition serviceWithDependenciesDefinition = ServiceWithDependenciesDefinition.instance;
        BeanDefinition goldRepositoryDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(GoldRepository.class), null, serviceWithDependenciesDefinition, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(goldRepositoryDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(goldRepositoryDefinition), false);

        SignInServiceFactory signInServiceFactory = SignInServiceFactory.INSTANCE;
        BeanDefinition commercialEntityRepositoryDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CommercialEntityRepository.class), null, signInServiceFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(commercialEntityRepositoryDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(commercialEntityRepositoryDefinition), false);

        FirebaseCommercialDatasourceFactory companyRepositoryFactory = FirebaseCommercialDatasourceFactory.INSTANCE;
        // The fully qualified class keeps this key apart from the CompanyRepository registered
        // earlier; requesting either type returns only its own definition.
        BeanDefinition companyDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(com.nordatro.domain.commercial.repository.CompanyRepository.class), null, companyRepositoryFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(companyDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(companyDefinition), false);

        FirebaseCommercialUserDataSourceFactory commercialUserRepositoryFactory = FirebaseCommercialUserDataSourceFactory.INSTANCE;
        // CommercialUserRepository is resolved independently of the commercial entity and company
        // repositories; each has its own key and lambda.
        BeanDefinition commercialUserRepositoryDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CommercialUserRepository.class), null, commercialUserRepositoryFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(commercialUserRepositoryDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(commercialUserRepositoryDefinition), false);

        FirebaseCategoryDataSourceFactory categoryDataSourceFactory = FirebaseCategoryDataSourceFactory.INSTANCE;
        BeanDefinition categoryDataSourceDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CategoriesRemoteDataSource.class), null, categoryDataSourceFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(categoryDataSourceDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(categoryDataSourceDefinition), false);

        FirebaseNotificationDataSourceFactory notificationDataSourceFactory = FirebaseNotificationDataSourceFactory.INSTANCE;
        // NotificationDataSource comes from the repository package import; the key uses that exact
        // class.
        BeanDefinition notificationDataSourceDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NotificationDataSource.class), null, notificationDataSourceFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(notificationDataSourceDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(notificationDataSourceDefinition), false);

        FirebaseChatDataSourceFactory chatDataSourceFactory = FirebaseChatDataSourceFactory.INSTANCE;
        BeanDefinition chatDataSourceDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ChatDataSource.class), null, chatDataSourceFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(chatDataSourceDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(chatDataSourceDefinition), false);

        FirebaseNativeAdConfigsDataSourceFactory nativeAdConfigsDataSourceFactory = FirebaseNativeAdConfigsDataSourceFactory.INSTANCE;
        BeanDefinition nativeAdConfigsDataSourceDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NativeAdConfigsDataSource.class), null, nativeAdConfigsDataSourceFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(nativeAdConfigsDataSourceDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(nativeAdConfigsDataSourceDefinition), false);

        FirebaseExtraGoldConfigDataSourceFactory extraGoldConfigDataSourceFactory = FirebaseExtraGoldConfigDataSourceFactory.INSTANCE;
        BeanDefinition extraGoldConfigDataSourceDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ExtraGoldConfigDataSource.class), null, extraGoldConfigDataSourceFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(extraGoldConfigDataSourceDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(extraGoldConfigDataSourceDefinition), false);

        SessionFactory2 placementDataSourceFactory = SessionFactory2.INSTANCE;
        // The last data source of the main body; the placement use cases follow in a helper that
        // writes to the same module.
        BeanDefinition placementDataSourceDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PlacementDataSource.class), null, placementDataSourceFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(placementDataSourceDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(placementDataSourceDefinition), false);

        // Passes the same module so the placement use cases land in this module's mappings rather
        // than a separate one.
        placementDefinitions(module);

        // Returns Unit because the module builder treats this lambda as a block with no result.
        return Unit.INSTANCE;
}

   /**
    * The placement use cases, registered in this same module.
    */
   private static void placementDefinitions(Object receiver) {
      // The receiver is typed Object and cast here, matching how the main body receives its
      // module.
      Module $this$module = (Module) receiver;
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      SettingsFactory2 settingsFactory2 = SettingsFactory2.INSTANCE;
      // Looked up again rather than passed in; it is the same root qualifier, so keys here match
      // the form used above.
      StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // One empty list shared by all five definitions, since none binds a secondary type.
      EmptyList noSecondaryTypes = EmptyList.INSTANCE;
      // Kind.Factory creates a new instance on each lookup, so no CommercialLoginUseCase state is shared
      // between callers.
      BeanDefinition definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CommercialLoginUseCase.class), null, settingsFactory2, Kind.Factory, noSecondaryTypes);
      // Saved immediately, because the definition variable is reassigned next; each
      // FactoryInstanceFactory keeps the definition it was given.
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      PreferenceFactory preferenceFactory = PreferenceFactory.INSTANCE;
      // Each later entry follows the same build-then-save pair with only the type and factory
      // changing.
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetCommercialList.class), null, preferenceFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      GetGroupsPlacementsDefinition groupsPlacementsFactory = GetGroupsPlacementsDefinition.INSTANCE;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetGroupsPlacements.class), null, groupsPlacementsFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      CommercialPlacementsUseCaseDefinition commercialPlacementsFactory = CommercialPlacementsUseCaseDefinition.INSTANCE;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CommercialPlacementsUseCase.class), null, commercialPlacementsFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      TrackingFeatureFactory trackingFeatureFactory = TrackingFeatureFactory.INSTANCE;
      // AdModule is the final use case key; it is stored with the same non-overriding flag as
      // every other entry.
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AdModule.class), null, trackingFeatureFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
   }
}
