package app.di;

import kotlin.Unit;
import commercial.CommercialEntityRepository;
import commercial.GoldRepository;
import commercial.PlacementDataSource;
import company.CommercialUserRepository;
import coupon.CouponRepository;
import kotlin.collections.EmptyList;
import datasource.CouponDataSource;
import datasource.NativeAdConfigsDataSource;
import datasource.PrizeDataSource2;
import datasource.RaffleRepository;
import datasource.TicketDataSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import repository.AnalyticsTracker;
import repository.AuthSource;
import repository.CompanyRepository;
import repository.ConfigRepository;
import repository.ExtraGoldConfigDataSource;
import repository.NotificationDataSource;
import repository.ProfileSource;
import repository.StepSource;
import repository.UserService;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Fills the data module with one definition per repository or data source, each bound under the
 * root qualifier.
 */
public final class DataModuleDefinition extends Lambda implements Function1 {
	public static final DataModuleDefinition INSTANCE = new DataModuleDefinition();

	public DataModuleDefinition() {
		super(1);
	}

	@Override
	public Object invoke(Object obj) {
        // The receiver is the module under construction; a null receiver fails the check before
        // anything is registered.
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");

        ScrollToTopCoroutine scrollToTopCoroutine = ScrollToTopCoroutine.INSTANCE;
        // Every definition below shares this root qualifier, so each type can be bound only once
        // per scope.
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Factory is the definition kind passed to every entry here, and the empty list
        // means no secondary types are bound.
        BeanDefinition analyticsTrackerDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, scrollToTopCoroutine, Kind.Factory, EmptyList.INSTANCE);
        // The mapping key is built from the bound class, no name and the scope qualifier; false is
        // passed as the override flag for every entry in this module.
        module.saveMapping(BeanDefinitionKt.indexKey(analyticsTrackerDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(analyticsTrackerDefinition), false);

        TokenFactory tokenFactory = TokenFactory.INSTANCE;
        // This binds the repository package's CompanyRepository. The company package's type with
        // the same simple name is bound separately below.
        BeanDefinition companyRepositoryDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CompanyRepository.class), null, tokenFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(companyRepositoryDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(companyRepositoryDefinition), false);

        ConfigRepositoryFactory configRepositoryFactory = ConfigRepositoryFactory.INSTANCE;
        BeanDefinition configRepositoryDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, configRepositoryFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(configRepositoryDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(configRepositoryDefinition), false);

        PrizeDataSourceFactory prizeDataSourceFactory = PrizeDataSourceFactory.INSTANCE;
        BeanDefinition prizeDataSource2Definition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PrizeDataSource2.class), null, prizeDataSourceFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(prizeDataSource2Definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(prizeDataSource2Definition), false);

        RaffleRepositoryFactory raffleRepositoryFactory = RaffleRepositoryFactory.INSTANCE;
        BeanDefinition raffleRepositoryDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RaffleRepository.class), null, raffleRepositoryFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(raffleRepositoryDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(raffleRepositoryDefinition), false);

        DataFeatureFactory dataFeatureFactory = DataFeatureFactory.INSTANCE;
        // The factory name does not match the bound type. The class passed to Reflection decides
        // what callers resolve.
        BeanDefinition userServiceDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(UserService.class), null, dataFeatureFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(userServiceDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(userServiceDefinition), false);

        HistoryFeatureFactory historyFeatureFactory = HistoryFeatureFactory.INSTANCE;
        // The factory name does not match the bound type; this entry resolves CouponDataSource.
        BeanDefinition couponDataSourceDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CouponDataSource.class), null, historyFeatureFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(couponDataSourceDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(couponDataSourceDefinition), false);

        HistoryClientDefinition historyClientDefinition = HistoryClientDefinition.INSTANCE;
        // This entry binds ProfileSource, whatever the factory's name suggests.
        BeanDefinition profileSourceDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ProfileSource.class), null, historyClientDefinition, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(profileSourceDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(profileSourceDefinition), false);

        RecordingClientDefinition recordingClientDefinition = RecordingClientDefinition.INSTANCE;
        // This entry binds StepSource, whatever the factory's name suggests.
        BeanDefinition stepSourceDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(StepSource.class), null, recordingClientDefinition, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(stepSourceDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(stepSourceDefinition), false);

        // This singleton is exposed as a lowercase instance field, unlike the other factories'
        // INSTANCE.
        AuthSourceDefinition authSourceFactory = AuthSourceDefinition.instance;
        BeanDefinition authSourceDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AuthSource.class), null, authSourceFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(authSourceDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(authSourceDefinition), false);

        ServiceWithDependenciesDefinition serviceWithDependenciesDefinition = ServiceWithDependenciesDefinition.instance;
        // This entry binds GoldRepository, whatever the factory's name suggests.
        BeanDefinition goldRepositoryDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(GoldRepository.class), null, serviceWithDependenciesDefinition, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(goldRepositoryDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(goldRepositoryDefinition), false);

        SignInServiceFactory signInServiceFactory = SignInServiceFactory.INSTANCE;
        // This entry binds CommercialEntityRepository, whatever the factory's name suggests.
        BeanDefinition commercialEntityRepositoryDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CommercialEntityRepository.class), null, signInServiceFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(commercialEntityRepositoryDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(commercialEntityRepositoryDefinition), false);

        CompanyRepositoryFactory companyRepositoryFactory = CompanyRepositoryFactory.INSTANCE;
        // The fully qualified name keeps this apart from the imported
        // repository.CompanyRepository. Both get their own key because the keys are built from
        // different classes.
        BeanDefinition companyDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(company.CompanyRepository.class), null, companyRepositoryFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(companyDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(companyDefinition), false);

        CommercialUserRepositoryFactory commercialUserRepositoryFactory = CommercialUserRepositoryFactory.INSTANCE;
        BeanDefinition commercialUserRepositoryDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CommercialUserRepository.class), null, commercialUserRepositoryFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(commercialUserRepositoryDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(commercialUserRepositoryDefinition), false);

        CouponRepositoryFactory couponRepositoryFactory = CouponRepositoryFactory.INSTANCE;
        BeanDefinition couponRepositoryDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CouponRepository.class), null, couponRepositoryFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(couponRepositoryDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(couponRepositoryDefinition), false);

        NotificationDataSourceFactory notificationDataSourceFactory = NotificationDataSourceFactory.INSTANCE;
        BeanDefinition notificationDataSourceDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NotificationDataSource.class), null, notificationDataSourceFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(notificationDataSourceDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(notificationDataSourceDefinition), false);

        TicketDataSourceFactory ticketDataSourceFactory = TicketDataSourceFactory.INSTANCE;
        BeanDefinition ticketDataSourceDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(TicketDataSource.class), null, ticketDataSourceFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(ticketDataSourceDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(ticketDataSourceDefinition), false);

        NativeAdConfigsDataSourceFactory nativeAdConfigsDataSourceFactory = NativeAdConfigsDataSourceFactory.INSTANCE;
        BeanDefinition nativeAdConfigsDataSourceDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NativeAdConfigsDataSource.class), null, nativeAdConfigsDataSourceFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(nativeAdConfigsDataSourceDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(nativeAdConfigsDataSourceDefinition), false);

        ExtraGoldConfigDataSourceFactory extraGoldConfigDataSourceFactory = ExtraGoldConfigDataSourceFactory.INSTANCE;
        BeanDefinition extraGoldConfigDataSourceDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ExtraGoldConfigDataSource.class), null, extraGoldConfigDataSourceFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(extraGoldConfigDataSourceDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(extraGoldConfigDataSourceDefinition), false);

        PlacementDataSourceFactory placementDataSourceFactory = PlacementDataSourceFactory.INSTANCE;
        BeanDefinition placementDataSourceDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PlacementDataSource.class), null, placementDataSourceFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(placementDataSourceDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(placementDataSourceDefinition), false);

        // The module is filled in place, so the result only satisfies the Function1 contract.
        return Unit.INSTANCE;
}}
