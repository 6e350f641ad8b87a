/*
 * Fills the view model Koin module by pairing each view model or UI state class with a stateless
 * creator lambda and storing a root-scope BeanDefinition under an index key made from that class,
 * no qualifier and the root scope qualifier. Every entry uses Kind.Factory with a
 * FactoryInstanceFactory, so each resolution calls the creator again and returns whatever it
 * builds; the module caches no instance. Keys come only from the class literals, so classes from
 * different packages stay apart even when their simple names match.
 */
package app.di;

import app.accountinfo.AccountInfoViewModel;
import app.chat.ui.ChattingViewModel;
import app.compose.ui.EditProfileState;
import app.invite.InviteViewModel;
import app.login.LoginViewModel;
import app.main.coroutines.CommercialViewModel;
import app.main.coroutines.MainSharedViewModel;
import app.settings.SettingsViewModel;
import com.nordatro.nordatro.presentation.main.userplacement.UserPlacementViewModel;
import app.ui.register.RegisterViewModel;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import home.ExtraGoldViewModel;
import home.HomeViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import presentation.profile.coupons.UserCouponViewModel;
import presentation.splash.SplashViewModel;
import prize.ui.PrizesViewModel;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Arity-1 lambda whose single argument is the Module being built; ViewModelModule passes INSTANCE
 * to ModuleKt.module.
 */
public final class ViewModelModuleDefinition extends Lambda implements Function1 {
	public static final ViewModelModuleDefinition INSTANCE = new ViewModelModuleDefinition();

	public ViewModelModuleDefinition() {
		super(1);
	}

	/**
	 * Called once per module build; it only records mappings and never creates a view model
	 * itself.
	 */
	@Override
	public Object invoke(Object obj) {
        Module module = (Module) obj;
        // Rejects a null module with the receiver label before any mapping is written.
        Intrinsics.checkNotNullParameter(module, "$this$module");

        LoginViewModelDefinition loginViewModelCreator = LoginViewModelDefinition.INSTANCE;
        // Read once and reused for every definition's scope and index key in this method.
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // This binds vm.LoginViewModel (LoginActivity's). The app.login LoginViewModel is registered separately
        // below under its own class key.
        BeanDefinition loginViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(vm.LoginViewModel.class), null, loginViewModelCreator, Kind.Factory, EmptyList.INSTANCE);
        // The non-overriding flag means a repeated key in this module is rejected instead of
        // replacing an earlier creator.
        module.saveMapping(BeanDefinitionKt.indexKey(loginViewModelDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(loginViewModelDefinition), false);

        MainSharedViewModelDefinition mainSharedViewModelCreator = MainSharedViewModelDefinition.INSTANCE;
        // Despite the shared name, this registration creates a new MainSharedViewModel on every
        // resolution.
        BeanDefinition mainSharedViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MainSharedViewModel.class), null, mainSharedViewModelCreator, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(mainSharedViewModelDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(mainSharedViewModelDefinition), false);

        AuthViewModelDefinition authViewModelDefinition = AuthViewModelDefinition.INSTANCE;
        // CommercialViewModel is keyed by its class; the creator object's name plays no part in
        // which requests reach it.
        BeanDefinition commercialViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CommercialViewModel.class), null, authViewModelDefinition, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(commercialViewModelDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(commercialViewModelDefinition), false);

        DashboardViewModelDefinition dashboardViewModelDefinition = DashboardViewModelDefinition.INSTANCE;
        // Binds PrizesViewModel; a request for any other class, even a supertype, misses this
        // entry since no secondary types are listed.
        BeanDefinition prizesViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PrizesViewModel.class), null, dashboardViewModelDefinition, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(prizesViewModelDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(prizesViewModelDefinition), false);

        SettingsViewModelDefinition settingsViewModelDefinition = SettingsViewModelDefinition.INSTANCE;
        // SplashViewModel gets its own key; each splash lookup runs the creator again.
        BeanDefinition splashViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, settingsViewModelDefinition, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(splashViewModelDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(splashViewModelDefinition), false);

        ReportViewModelDefinition reportViewModelDefinition = ReportViewModelDefinition.INSTANCE;
        // Binds AccountInfoViewModel under an unqualified root-scope key.
        BeanDefinition accountInfoViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AccountInfoViewModel.class), null, reportViewModelDefinition, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(accountInfoViewModelDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(accountInfoViewModelDefinition), false);

        ViewModelCreator viewModelCreator = ViewModelCreator.INSTANCE;
        // ViewModelCreator returns a new no-argument app.login LoginViewModel, so this entry
        // injects nothing.
        BeanDefinition loginViewModelDefinition2 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, viewModelCreator, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(loginViewModelDefinition2.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(loginViewModelDefinition2), false);

        ProfileViewModelCreator profileViewModelCreator = ProfileViewModelCreator.INSTANCE;
        // ProfileViewModelCreator builds a RegisterViewModel with no arguments, matching the
        // RegisterViewModel key used here.
        BeanDefinition registerViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RegisterViewModel.class), null, profileViewModelCreator, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(registerViewModelDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(registerViewModelDefinition), false);

        StatsViewModelCreator statsViewModelCreator = StatsViewModelCreator.INSTANCE;
        // StatsViewModelCreator builds a ChattingViewModel with no arguments; the key is
        // ChattingViewModel's class.
        BeanDefinition chattingViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ChattingViewModel.class), null, statsViewModelCreator, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(chattingViewModelDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(chattingViewModelDefinition), false);

        HomeViewModelDefinition homeViewModelProvider = HomeViewModelDefinition.INSTANCE;
        // HomeViewModel is keyed by its class from the home package.
        BeanDefinition homeViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, homeViewModelProvider, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(homeViewModelDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(homeViewModelDefinition), false);

        UserCouponViewModelDefinition userCouponViewModelProvider = UserCouponViewModelDefinition.INSTANCE;
        // UserCouponViewModel; a new creator call per resolution, like every entry here.
        BeanDefinition userCouponViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(UserCouponViewModel.class), null, userCouponViewModelProvider, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(userCouponViewModelDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(userCouponViewModelDefinition), false);

        EditProfileStateDefinition editProfileStateProvider = EditProfileStateDefinition.INSTANCE;
        // EditProfileState is registered in this module even though it is a state class; each
        // lookup still calls its creator again.
        BeanDefinition editProfileStateDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(EditProfileState.class), null, editProfileStateProvider, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(editProfileStateDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(editProfileStateDefinition), false);

        StatsViewModelFactory statsViewModelFactory = StatsViewModelFactory.INSTANCE;
        // InviteViewModel is bound through StatsViewModelFactory, a different object from the
        // StatsViewModelCreator used for ChattingViewModel.
        BeanDefinition inviteViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(InviteViewModel.class), null, statsViewModelFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(inviteViewModelDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(inviteViewModelDefinition), false);

        HomeViewModelFactory homeViewModelFactory = HomeViewModelFactory.INSTANCE;
        // SettingsViewModel gets its own key and creator, separate from the SplashViewModel entry
        // above.
        BeanDefinition settingsViewModelDefinition2 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, homeViewModelFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(settingsViewModelDefinition2.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(settingsViewModelDefinition2), false);

        ExtraGoldViewModelDefinition extraGoldViewModelProvider = ExtraGoldViewModelDefinition.INSTANCE;
        // ExtraGoldViewModel from the home package, keyed by that exact class.
        BeanDefinition extraGoldViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ExtraGoldViewModel.class), null, extraGoldViewModelProvider, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(extraGoldViewModelDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(extraGoldViewModelDefinition), false);

        UserPlacementStateDefinition userPlacementViewModelFactory = UserPlacementStateDefinition.INSTANCE;
        // Binds UserPlacementViewModel; requests for it reach only this creator.
        BeanDefinition userPlacementStateDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(UserPlacementViewModel.class), null, userPlacementViewModelFactory, Kind.Factory, EmptyList.INSTANCE);
        module.saveMapping(BeanDefinitionKt.indexKey(userPlacementStateDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(userPlacementStateDefinition), false);

        // The login screens share one user view model (LoginFragment reads it from the activity's store).
        BeanDefinition userViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(user.UserViewModel.class), null, UserViewModelDefinition.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
        // Saved last; position in the list does not affect lookup, since keys are distinct and
        // creators run only on request.
        module.saveMapping(BeanDefinitionKt.indexKey(userViewModelDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(userViewModelDefinition), false);

        // Returns Unit, as the module builder expects from this block.
        return Unit.INSTANCE;
}}
