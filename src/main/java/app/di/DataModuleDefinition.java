package app.di;

import ca.Unit;
import commercial.CommercialEntityRepository;
import commercial.GoldRepository;
import commercial.PlacementDataSource;
import company.CommercialUserRepository;
import coupon.CouponRepository;
import da.EmptyList;
import datasource.CouponDataSource;
import datasource.NativeAdConfigsDataSource;
import datasource.PrizeDataSource2;
import datasource.RaffleRepository;
import datasource.TicketDataSource;
import na.Function1;
import oa.Intrinsics;
import oa.Lambda;
import oa.Reflection;
import rb.BeanDefinition;
import repository.AnalyticsTracker;
import repository.AuthSource;
import repository.CompanyRepository;
import repository.ConfigRepository;
import repository.ExtraGoldConfigDataSource;
import repository.NotificationDataSource;
import repository.ProfileSource;
import repository.StepSource;
import repository.UserService;
import vb.Module;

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
        Intrinsics.e(module, "$this$module");

        ScrollToTopCoroutine scrollToTopCoroutine = ScrollToTopCoroutine.INSTANCE;
        // Every definition below shares this root qualifier, so each type can be bound only once
        // per scope.
        xb.b_2 rootQualifier = yb.a_2.f;
        // The argument 2 is the definition kind passed to every entry here, and the empty list
        // means no secondary types are bound.
        BeanDefinition analyticsTrackerDefinition = new BeanDefinition(rootQualifier, Reflection.a(AnalyticsTracker.class), null, scrollToTopCoroutine, 2, EmptyList.INSTANCE);
        // The mapping key is built from the bound class, no name and the scope qualifier; false is
        // passed as the override flag for every entry in this module.
        androidx.compose.animation.l_2.e(analyticsTrackerDefinition, module, rb.b_2.a(analyticsTrackerDefinition.b, null, rootQualifier), false);

        TokenFactory tokenFactory = TokenFactory.INSTANCE;
        // This binds the repository package's CompanyRepository. The company package's type with
        // the same simple name is bound separately below.
        BeanDefinition companyRepositoryDefinition = new BeanDefinition(rootQualifier, Reflection.a(CompanyRepository.class), null, tokenFactory, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(companyRepositoryDefinition, module, rb.b_2.a(companyRepositoryDefinition.b, null, rootQualifier), false);

        ConfigRepositoryFactory configRepositoryFactory = ConfigRepositoryFactory.INSTANCE;
        BeanDefinition configRepositoryDefinition = new BeanDefinition(rootQualifier, Reflection.a(ConfigRepository.class), null, configRepositoryFactory, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(configRepositoryDefinition, module, rb.b_2.a(configRepositoryDefinition.b, null, rootQualifier), false);

        PrizeDataSourceFactory prizeDataSourceFactory = PrizeDataSourceFactory.INSTANCE;
        BeanDefinition prizeDataSource2Definition = new BeanDefinition(rootQualifier, Reflection.a(PrizeDataSource2.class), null, prizeDataSourceFactory, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(prizeDataSource2Definition, module, rb.b_2.a(prizeDataSource2Definition.b, null, rootQualifier), false);

        RaffleRepositoryFactory raffleRepositoryFactory = RaffleRepositoryFactory.INSTANCE;
        BeanDefinition raffleRepositoryDefinition = new BeanDefinition(rootQualifier, Reflection.a(RaffleRepository.class), null, raffleRepositoryFactory, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(raffleRepositoryDefinition, module, rb.b_2.a(raffleRepositoryDefinition.b, null, rootQualifier), false);

        DataFeatureFactory dataFeatureFactory = DataFeatureFactory.INSTANCE;
        // The factory name does not match the bound type. The class passed to Reflection decides
        // what callers resolve.
        BeanDefinition userServiceDefinition = new BeanDefinition(rootQualifier, Reflection.a(UserService.class), null, dataFeatureFactory, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(userServiceDefinition, module, rb.b_2.a(userServiceDefinition.b, null, rootQualifier), false);

        HistoryFeatureFactory historyFeatureFactory = HistoryFeatureFactory.INSTANCE;
        // The factory name does not match the bound type; this entry resolves CouponDataSource.
        BeanDefinition couponDataSourceDefinition = new BeanDefinition(rootQualifier, Reflection.a(CouponDataSource.class), null, historyFeatureFactory, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(couponDataSourceDefinition, module, rb.b_2.a(couponDataSourceDefinition.b, null, rootQualifier), false);

        HistoryClientDefinition historyClientDefinition = HistoryClientDefinition.INSTANCE;
        // This entry binds ProfileSource, whatever the factory's name suggests.
        BeanDefinition profileSourceDefinition = new BeanDefinition(rootQualifier, Reflection.a(ProfileSource.class), null, historyClientDefinition, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(profileSourceDefinition, module, rb.b_2.a(profileSourceDefinition.b, null, rootQualifier), false);

        RecordingClientDefinition recordingClientDefinition = RecordingClientDefinition.INSTANCE;
        // This entry binds StepSource, whatever the factory's name suggests.
        BeanDefinition stepSourceDefinition = new BeanDefinition(rootQualifier, Reflection.a(StepSource.class), null, recordingClientDefinition, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(stepSourceDefinition, module, rb.b_2.a(stepSourceDefinition.b, null, rootQualifier), false);

        // This singleton is exposed as a lowercase instance field, unlike the other factories'
        // INSTANCE.
        AuthSourceDefinition authSourceFactory = AuthSourceDefinition.instance;
        BeanDefinition authSourceDefinition = new BeanDefinition(rootQualifier, Reflection.a(AuthSource.class), null, authSourceFactory, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(authSourceDefinition, module, rb.b_2.a(authSourceDefinition.b, null, rootQualifier), false);

        ServiceWithDependenciesDefinition serviceWithDependenciesDefinition = ServiceWithDependenciesDefinition.instance;
        // This entry binds GoldRepository, whatever the factory's name suggests.
        BeanDefinition goldRepositoryDefinition = new BeanDefinition(rootQualifier, Reflection.a(GoldRepository.class), null, serviceWithDependenciesDefinition, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(goldRepositoryDefinition, module, rb.b_2.a(goldRepositoryDefinition.b, null, rootQualifier), false);

        SignInServiceFactory signInServiceFactory = SignInServiceFactory.INSTANCE;
        // This entry binds CommercialEntityRepository, whatever the factory's name suggests.
        BeanDefinition commercialEntityRepositoryDefinition = new BeanDefinition(rootQualifier, Reflection.a(CommercialEntityRepository.class), null, signInServiceFactory, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(commercialEntityRepositoryDefinition, module, rb.b_2.a(commercialEntityRepositoryDefinition.b, null, rootQualifier), false);

        CompanyRepositoryFactory companyRepositoryFactory = CompanyRepositoryFactory.INSTANCE;
        // The fully qualified name keeps this apart from the imported
        // repository.CompanyRepository. Both get their own key because the keys are built from
        // different classes.
        BeanDefinition companyDefinition = new BeanDefinition(rootQualifier, Reflection.a(company.CompanyRepository.class), null, companyRepositoryFactory, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(companyDefinition, module, rb.b_2.a(companyDefinition.b, null, rootQualifier), false);

        CommercialUserRepositoryFactory commercialUserRepositoryFactory = CommercialUserRepositoryFactory.INSTANCE;
        BeanDefinition commercialUserRepositoryDefinition = new BeanDefinition(rootQualifier, Reflection.a(CommercialUserRepository.class), null, commercialUserRepositoryFactory, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(commercialUserRepositoryDefinition, module, rb.b_2.a(commercialUserRepositoryDefinition.b, null, rootQualifier), false);

        CouponRepositoryFactory couponRepositoryFactory = CouponRepositoryFactory.INSTANCE;
        BeanDefinition couponRepositoryDefinition = new BeanDefinition(rootQualifier, Reflection.a(CouponRepository.class), null, couponRepositoryFactory, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(couponRepositoryDefinition, module, rb.b_2.a(couponRepositoryDefinition.b, null, rootQualifier), false);

        NotificationDataSourceFactory notificationDataSourceFactory = NotificationDataSourceFactory.INSTANCE;
        BeanDefinition notificationDataSourceDefinition = new BeanDefinition(rootQualifier, Reflection.a(NotificationDataSource.class), null, notificationDataSourceFactory, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(notificationDataSourceDefinition, module, rb.b_2.a(notificationDataSourceDefinition.b, null, rootQualifier), false);

        TicketDataSourceFactory ticketDataSourceFactory = TicketDataSourceFactory.INSTANCE;
        BeanDefinition ticketDataSourceDefinition = new BeanDefinition(rootQualifier, Reflection.a(TicketDataSource.class), null, ticketDataSourceFactory, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(ticketDataSourceDefinition, module, rb.b_2.a(ticketDataSourceDefinition.b, null, rootQualifier), false);

        NativeAdConfigsDataSourceFactory nativeAdConfigsDataSourceFactory = NativeAdConfigsDataSourceFactory.INSTANCE;
        BeanDefinition nativeAdConfigsDataSourceDefinition = new BeanDefinition(rootQualifier, Reflection.a(NativeAdConfigsDataSource.class), null, nativeAdConfigsDataSourceFactory, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(nativeAdConfigsDataSourceDefinition, module, rb.b_2.a(nativeAdConfigsDataSourceDefinition.b, null, rootQualifier), false);

        ExtraGoldConfigDataSourceFactory extraGoldConfigDataSourceFactory = ExtraGoldConfigDataSourceFactory.INSTANCE;
        BeanDefinition extraGoldConfigDataSourceDefinition = new BeanDefinition(rootQualifier, Reflection.a(ExtraGoldConfigDataSource.class), null, extraGoldConfigDataSourceFactory, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(extraGoldConfigDataSourceDefinition, module, rb.b_2.a(extraGoldConfigDataSourceDefinition.b, null, rootQualifier), false);

        PlacementDataSourceFactory placementDataSourceFactory = PlacementDataSourceFactory.INSTANCE;
        BeanDefinition placementDataSourceDefinition = new BeanDefinition(rootQualifier, Reflection.a(PlacementDataSource.class), null, placementDataSourceFactory, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(placementDataSourceDefinition, module, rb.b_2.a(placementDataSourceDefinition.b, null, rootQualifier), false);

        // The module is filled in place, so the result only satisfies the Function1 contract.
        return Unit.INSTANCE;
}}
