package app.di;

import app.placement.AdModule;
import app.placement.CommercialLoginUseCase;
import app.placement.CommercialPlacementsUseCase;
import app.placement.GetCommercialList;
import app.placement.GetGroupsPlacements;
import app.placement.PrizeModule;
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

public final class DataModuleDefinition extends Lambda implements Function1 {
   public static final DataModuleDefinition INSTANCE = new DataModuleDefinition();

   public DataModuleDefinition() {
      super(1);
   }

   // Each type is registered as a factory definition (Kind.Factory) in the root scope.
   @Override
   public Object invoke(Object receiver) {
      // The receiver is the module being filled. A non-module argument fails at this cast.
      Module $this$module = (Module) receiver;
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // The factory's name does not match its product: SettingsFactory2 builds
      // CommercialLoginUseCase.
      SettingsFactory2 settingsFactory2 = SettingsFactory2.INSTANCE;
      StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      EmptyList noSecondaryTypes = EmptyList.INSTANCE;
      // Kind.Factory creates a new instance on each lookup, so no CommercialLoginUseCase state is shared
      // between callers.
      BeanDefinition definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CommercialLoginUseCase.class), null, settingsFactory2, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      // PreferenceFactory builds GetCommercialList, as its own invoke shows.
      PreferenceFactory preferenceFactory = PreferenceFactory.INSTANCE;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetCommercialList.class), null, preferenceFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      PrizeModuleFactory prizeModuleFactory = PrizeModuleFactory.INSTANCE;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PrizeModule.class), null, prizeModuleFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      GroupsPlacementsFactory groupsPlacementsFactory = GroupsPlacementsFactory.INSTANCE;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetGroupsPlacements.class), null, groupsPlacementsFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      CommercialPlacementsFactory commercialPlacementsFactory = CommercialPlacementsFactory.INSTANCE;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CommercialPlacementsUseCase.class), null, commercialPlacementsFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      // TrackingFeatureFactory is bound to AdModule. Its code is not among these files, so check
      // what it returns before changing this type.
      TrackingFeatureFactory trackingFeatureFactory = TrackingFeatureFactory.INSTANCE;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AdModule.class), null, trackingFeatureFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      return Unit.INSTANCE;
   }
}
