package app.di;

import app.accountinfo.AccountInfoViewModel;
import app.chat.ui.ChattingViewModel;
import app.compose.ui.EditProfileState;
import app.invite.InviteViewModel;
import app.login.LoginViewModel;
import app.main.coroutines.CommercialViewModel;
import app.main.coroutines.MainSharedViewModel;
import app.settings.SettingsViewModel;
import app.ui.placement.UserPlacementState;
import app.ui.register.RegisterViewModel;
import ca.Unit;
import da.EmptyList;
import home.ExtraGoldViewModel;
import home.HomeViewModel;
import na.Function1;
import oa.Intrinsics;
import oa.Lambda;
import oa.Reflection;
import presentation.profile.coupons.UserCouponViewModel;
import presentation.splash.SplashViewModel;
import prize.ui.PrizesViewModel;
import rb.BeanDefinition;
import vb.Module;

/**
 * Registers every view model and UI state holder under the root qualifier. The factory names often
 * differ from the bound types.
 */
public final class ViewModelModuleDefinition extends Lambda implements Function1 {
	public static final ViewModelModuleDefinition INSTANCE = new ViewModelModuleDefinition();

	public ViewModelModuleDefinition() {
		super(1);
	}

	@Override
	public Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.e(module, "$this$module");

        LoginViewModelCreator loginViewModelCreator = LoginViewModelCreator.INSTANCE;
        xb.b_2 rootQualifier = yb.a_2.f;
        // This binds auth.LoginViewModel. The app.login LoginViewModel is registered separately
        // below under its own class key.
        BeanDefinition loginViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.a(auth.LoginViewModel.class), null, loginViewModelCreator, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(loginViewModelDefinition, module, rb.b_2.a(loginViewModelDefinition.b, null, rootQualifier), false);

        MainSharedViewModelCreator mainSharedViewModelCreator = MainSharedViewModelCreator.INSTANCE;
        BeanDefinition mainSharedViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.a(MainSharedViewModel.class), null, mainSharedViewModelCreator, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(mainSharedViewModelDefinition, module, rb.b_2.a(mainSharedViewModelDefinition.b, null, rootQualifier), false);

        AuthViewModelDefinition authViewModelDefinition = AuthViewModelDefinition.INSTANCE;
        // This entry binds CommercialViewModel, whatever the factory's name suggests.
        BeanDefinition commercialViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.a(CommercialViewModel.class), null, authViewModelDefinition, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(commercialViewModelDefinition, module, rb.b_2.a(commercialViewModelDefinition.b, null, rootQualifier), false);

        DashboardViewModelDefinition dashboardViewModelDefinition = DashboardViewModelDefinition.INSTANCE;
        // This entry binds PrizesViewModel, whatever the factory's name suggests.
        BeanDefinition prizesViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.a(PrizesViewModel.class), null, dashboardViewModelDefinition, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(prizesViewModelDefinition, module, rb.b_2.a(prizesViewModelDefinition.b, null, rootQualifier), false);

        SettingsViewModelDefinition settingsViewModelDefinition = SettingsViewModelDefinition.INSTANCE;
        // This entry binds SplashViewModel. SettingsViewModel is bound later through a different
        // factory.
        BeanDefinition splashViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.a(SplashViewModel.class), null, settingsViewModelDefinition, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(splashViewModelDefinition, module, rb.b_2.a(splashViewModelDefinition.b, null, rootQualifier), false);

        ReportViewModelDefinition reportViewModelDefinition = ReportViewModelDefinition.INSTANCE;
        // This entry binds AccountInfoViewModel, whatever the factory's name suggests.
        BeanDefinition accountInfoViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.a(AccountInfoViewModel.class), null, reportViewModelDefinition, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(accountInfoViewModelDefinition, module, rb.b_2.a(accountInfoViewModelDefinition.b, null, rootQualifier), false);

        ViewModelCreator viewModelCreator = ViewModelCreator.INSTANCE;
        // This is the second LoginViewModel binding. It does not clash because its key comes from
        // the app.login class.
        BeanDefinition loginViewModelDefinition2 = new BeanDefinition(rootQualifier, Reflection.a(LoginViewModel.class), null, viewModelCreator, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(loginViewModelDefinition2, module, rb.b_2.a(loginViewModelDefinition2.b, null, rootQualifier), false);

        ProfileViewModelCreator profileViewModelCreator = ProfileViewModelCreator.INSTANCE;
        BeanDefinition registerViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.a(RegisterViewModel.class), null, profileViewModelCreator, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(registerViewModelDefinition, module, rb.b_2.a(registerViewModelDefinition.b, null, rootQualifier), false);

        StatsViewModelCreator statsViewModelCreator = StatsViewModelCreator.INSTANCE;
        // This entry binds ChattingViewModel, whatever the factory's name suggests.
        BeanDefinition chattingViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.a(ChattingViewModel.class), null, statsViewModelCreator, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(chattingViewModelDefinition, module, rb.b_2.a(chattingViewModelDefinition.b, null, rootQualifier), false);

        HomeViewModelProvider homeViewModelProvider = HomeViewModelProvider.INSTANCE;
        BeanDefinition homeViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.a(HomeViewModel.class), null, homeViewModelProvider, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(homeViewModelDefinition, module, rb.b_2.a(homeViewModelDefinition.b, null, rootQualifier), false);

        UserCouponViewModelProvider userCouponViewModelProvider = UserCouponViewModelProvider.INSTANCE;
        BeanDefinition userCouponViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.a(UserCouponViewModel.class), null, userCouponViewModelProvider, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(userCouponViewModelDefinition, module, rb.b_2.a(userCouponViewModelDefinition.b, null, rootQualifier), false);

        EditProfileStateProvider editProfileStateProvider = EditProfileStateProvider.INSTANCE;
        BeanDefinition editProfileStateDefinition = new BeanDefinition(rootQualifier, Reflection.a(EditProfileState.class), null, editProfileStateProvider, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(editProfileStateDefinition, module, rb.b_2.a(editProfileStateDefinition.b, null, rootQualifier), false);

        StatsViewModelFactory statsViewModelFactory = StatsViewModelFactory.INSTANCE;
        // This entry binds InviteViewModel, whatever the factory's name suggests.
        BeanDefinition inviteViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.a(InviteViewModel.class), null, statsViewModelFactory, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(inviteViewModelDefinition, module, rb.b_2.a(inviteViewModelDefinition.b, null, rootQualifier), false);

        HomeViewModelFactory homeViewModelFactory = HomeViewModelFactory.INSTANCE;
        // This entry binds SettingsViewModel, whatever the factory's name suggests.
        BeanDefinition settingsViewModelDefinition2 = new BeanDefinition(rootQualifier, Reflection.a(SettingsViewModel.class), null, homeViewModelFactory, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(settingsViewModelDefinition2, module, rb.b_2.a(settingsViewModelDefinition2.b, null, rootQualifier), false);

        ExtraGoldViewModelProvider extraGoldViewModelProvider = ExtraGoldViewModelProvider.INSTANCE;
        BeanDefinition extraGoldViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.a(ExtraGoldViewModel.class), null, extraGoldViewModelProvider, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(extraGoldViewModelDefinition, module, rb.b_2.a(extraGoldViewModelDefinition.b, null, rootQualifier), false);

        UserPlacementViewModelFactory userPlacementViewModelFactory = UserPlacementViewModelFactory.INSTANCE;
        BeanDefinition userPlacementStateDefinition = new BeanDefinition(rootQualifier, Reflection.a(UserPlacementState.class), null, userPlacementViewModelFactory, 2, EmptyList.INSTANCE);
        androidx.compose.animation.l_2.e(userPlacementStateDefinition, module, rb.b_2.a(userPlacementStateDefinition.b, null, rootQualifier), false);

        return Unit.INSTANCE;
}}
