package app.di;

import app.startup.AnalyticsDependencies;
import app.startup.AppInitializer;
import app.startup.ClearStepCache;
import app.startup.CouponDependencies;
import app.startup.DailyLevelConfigUseCase;
import app.startup.DomainDependencies;
import app.startup.ExtraGoldUseCase;
import app.startup.GiveRandomGoldUseCase;
import app.startup.PlayerDependencies;
import app.startup.ProfileDependencies;
import app.startup.ReadLiveStepNotificationEnable;
import app.startup.RefreshStepCount;
import app.startup.RegisterNordatroUseCase;
import app.startup.ResetAdWatchLevelUseCase;
import app.startup.SetExtraAccountInfo;
import app.startup.SplashNavigationDecider;
import app.startup.ToggleLiveStepNotification;
import app.startup.ToggleTakeGoldNotification;
import app.startup.UserSyncUseCase;
import ca.Unit;
import da.EmptyList;
import na.Function1;
import oa.Intrinsics;
import oa.Lambda;
import oa.Reflection;

public final class DomainModuleDefinition extends Lambda implements Function1 {
   public static final DomainModuleDefinition INSTANCE = new DomainModuleDefinition();

   public DomainModuleDefinition() {
      super(1);
   }

   // Each type is registered as a factory definition (kind 2) in the root scope.
   @Override
   public Object invoke(Object receiver) {
      // The receiver is the module being filled, and the null check comes first.
      vb.a_2 $this$module = (vb.a_2) receiver;
      Intrinsics.e($this$module, "$this$module");
      // Registration order does not affect lookups, because each entry is keyed by class and root
      // qualifier, not by position.
      UserSyncFactory userSyncFactory = UserSyncFactory.INSTANCE;
      // Every binding in this module shares this root qualifier, so two factories for the same
      // class here would clash.
      xb.b_2 rootQualifier = yb.a_2.f;
      EmptyList noSecondaryTypes = EmptyList.INSTANCE;
      // The qualifier is null, so UserSyncUseCase resolves by its class alone.
      rb.a_2 definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(UserSyncUseCase.class), null, userSyncFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      SplashNavFactory splashNavFactory = SplashNavFactory.INSTANCE;
      // SplashNavigationDecider is a factory binding, so each resolve gives a new decider.
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(SplashNavigationDecider.class), null, splashNavFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      AnalyticsFactory analyticsFactory = AnalyticsFactory.INSTANCE;
      // Kind 2 makes every binding in this module produce a fresh object per request. Any state
      // that must persist has to live outside these instances.
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(AnalyticsDependencies.class), null, analyticsFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      DailyLevelFactory dailyLevelFactory = DailyLevelFactory.INSTANCE;
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(DailyLevelConfigUseCase.class), null, dailyLevelFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      PlayerFactory playerFactory = PlayerFactory.INSTANCE;
      // PlayerDependencies and the other *Dependencies types are created per request here, not
      // shared.
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(PlayerDependencies.class), null, playerFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      ReadLiveStepFactory readLiveStepFactory = ReadLiveStepFactory.INSTANCE;
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(ReadLiveStepNotificationEnable.class), null, readLiveStepFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      CouponDepsFactory couponDepsFactory = CouponDepsFactory.INSTANCE;
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(CouponDependencies.class), null, couponDepsFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      RefreshStepFactory refreshStepFactory = RefreshStepFactory.INSTANCE;
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(RefreshStepCount.class), null, refreshStepFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      RegisterNordatroFactory registerNordatroFactory = RegisterNordatroFactory.INSTANCE;
      // RegisterNordatroUseCase is kept under its existing name.
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(RegisterNordatroUseCase.class), null, registerNordatroFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      DomainFactory domainFactory = DomainFactory.INSTANCE;
      // DomainDependencies is registered after the narrower dependency types, but resolution does
      // not depend on this order.
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(DomainDependencies.class), null, domainFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      SetExtraAccountFactory setExtraAccountFactory = SetExtraAccountFactory.INSTANCE;
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(SetExtraAccountInfo.class), null, setExtraAccountFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      ToggleTakeGoldFactory toggleTakeGoldFactory = ToggleTakeGoldFactory.INSTANCE;
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(ToggleTakeGoldNotification.class), null, toggleTakeGoldFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      ClearStepCacheFactory clearStepCacheFactory = ClearStepCacheFactory.INSTANCE;
      // ClearStepCache is a new instance per call, so it keeps no state of its own between calls.
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(ClearStepCache.class), null, clearStepCacheFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      ToggleLiveStepFactory toggleLiveStepFactory = ToggleLiveStepFactory.INSTANCE;
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(ToggleLiveStepNotification.class), null, toggleLiveStepFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      ProfileDepsFactory profileDepsFactory = ProfileDepsFactory.INSTANCE;
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(ProfileDependencies.class), null, profileDepsFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      ExtraGoldFactory extraGoldFactory = ExtraGoldFactory.INSTANCE;
      // ExtraGoldUseCase and GiveRandomGoldUseCase are separate bindings, each keyed by its own
      // class.
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(ExtraGoldUseCase.class), null, extraGoldFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      GiveRandomGoldFactory giveRandomGoldFactory = GiveRandomGoldFactory.INSTANCE;
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(GiveRandomGoldUseCase.class), null, giveRandomGoldFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      ResetAdWatchFactory resetAdWatchFactory = ResetAdWatchFactory.INSTANCE;
      // ResetAdWatchLevelUseCase is, like the rest of this module, not a singleton.
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(ResetAdWatchLevelUseCase.class), null, resetAdWatchFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      AppInitFactory appInitFactory = AppInitFactory.INSTANCE;
      // AppInitializer comes last here, but it is still built only when something resolves it.
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(AppInitializer.class), null, appInitFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      return Unit.INSTANCE;
   }
}
