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
import usecases.ResetAdWatchLevel;
import app.startup.SetExtraAccountInfo;
import app.startup.SplashNavigationDecider;
import app.startup.ToggleLiveStepNotification;
import app.startup.ToggleTakeGoldNotification;
import app.startup.UserSyncUseCase;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class DomainModuleDefinition extends Lambda implements Function1 {
   public static final DomainModuleDefinition INSTANCE = new DomainModuleDefinition();

   public DomainModuleDefinition() {
      super(1);
   }

   // Each type is registered as a factory definition (Kind.Factory) in the root scope.
   @Override
   public Object invoke(Object receiver) {
      // The receiver is the module being filled, and the null check comes first.
      Module $this$module = (Module) receiver;
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // Registration order does not affect lookups, because each entry is keyed by class and root
      // qualifier, not by position.
      NoDependencyDefinitionH userSyncFactory = NoDependencyDefinitionH.instance;
      // Every binding in this module shares this root qualifier, so two factories for the same
      // class here would clash.
      StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      EmptyList noSecondaryTypes = EmptyList.INSTANCE;
      // The qualifier is null, so UserSyncUseCase resolves by its class alone.
      BeanDefinition definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(UserSyncUseCase.class), null, userSyncFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      SplashNavigationDeciderFactory splashNavFactory = SplashNavigationDeciderFactory.INSTANCE;
      // SplashNavigationDecider is a factory binding, so each resolve gives a new decider.
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SplashNavigationDecider.class), null, splashNavFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      AnalyticsDependenciesFactory analyticsFactory = AnalyticsDependenciesFactory.INSTANCE;
      // Kind.Factory makes every binding in this module produce a fresh object per request. Any state
      // that must persist has to live outside these instances.
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AnalyticsDependencies.class), null, analyticsFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      DailyLevelConfigUseCaseFactory dailyLevelFactory = DailyLevelConfigUseCaseFactory.INSTANCE;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(DailyLevelConfigUseCase.class), null, dailyLevelFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      PlayerDependenciesFactory playerFactory = PlayerDependenciesFactory.INSTANCE;
      // PlayerDependencies and the other *Dependencies types are created per request here, not
      // shared.
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PlayerDependencies.class), null, playerFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      ReadLiveStepNotificationEnableFactory readLiveStepFactory = ReadLiveStepNotificationEnableFactory.INSTANCE;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ReadLiveStepNotificationEnable.class), null, readLiveStepFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      CouponDependenciesFactory couponDepsFactory = CouponDependenciesFactory.INSTANCE;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CouponDependencies.class), null, couponDepsFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      RefreshStepCountFactory refreshStepFactory = RefreshStepCountFactory.INSTANCE;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RefreshStepCount.class), null, refreshStepFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      RegisterAppUseCaseFactory registerNordatroFactory = RegisterAppUseCaseFactory.INSTANCE;
      // RegisterNordatroUseCase is kept under its existing name.
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RegisterNordatroUseCase.class), null, registerNordatroFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      ProfileFeatureFactory domainFactory = ProfileFeatureFactory.INSTANCE;
      // DomainDependencies is registered after the narrower dependency types, but resolution does
      // not depend on this order.
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(DomainDependencies.class), null, domainFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      SessionFeatureFactory setExtraAccountFactory = SessionFeatureFactory.INSTANCE;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SetExtraAccountInfo.class), null, setExtraAccountFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      StepsFeatureFactory toggleTakeGoldFactory = StepsFeatureFactory.INSTANCE;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ToggleTakeGoldNotification.class), null, toggleTakeGoldFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      TrackerFactory clearStepCacheFactory = TrackerFactory.INSTANCE;
      // ClearStepCache is a new instance per call, so it keeps no state of its own between calls.
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ClearStepCache.class), null, clearStepCacheFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      RecordFactory toggleLiveStepFactory = RecordFactory.INSTANCE;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ToggleLiveStepNotification.class), null, toggleLiveStepFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      SessionFactory profileDepsFactory = SessionFactory.INSTANCE;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ProfileDependencies.class), null, profileDepsFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      CacheFactory extraGoldFactory = CacheFactory.INSTANCE;
      // ExtraGoldUseCase and GiveRandomGoldUseCase are separate bindings, each keyed by its own
      // class.
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ExtraGoldUseCase.class), null, extraGoldFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      NoDependencyDefinitionA giveRandomGoldFactory = NoDependencyDefinitionA.instance;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GiveRandomGoldUseCase.class), null, giveRandomGoldFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      NoDependencyDefinitionC resetAdWatchFactory = NoDependencyDefinitionC.instance;
      // ResetAdWatchLevelUseCase is, like the rest of this module, not a singleton.
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ResetAdWatchLevel.class), null, resetAdWatchFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      NoDependencyDefinitionF appInitFactory = NoDependencyDefinitionF.instance;
      // AppInitializer comes last here, but it is still built only when something resolves it.
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AppInitializer.class), null, appInitFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      return Unit.INSTANCE;
   }
}
