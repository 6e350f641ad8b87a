package app.di;

import app.prize.CouponRepository;
import app.prize.GetActiveRaffle;
import app.prize.GetCategories;
import app.prize.GetNativeAdConfig;
import app.prize.GetPrizeRules;
import app.prize.GetRaffleCoupons;
import app.prize.GetRaffleFlow;
import app.prize.GetValidPrizes;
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

public final class PresentationModuleDefinition extends Lambda implements Function1 {
   public static final PresentationModuleDefinition INSTANCE = new PresentationModuleDefinition();

   public PresentationModuleDefinition() {
      super(1);
   }

   // Each type is registered as a factory definition (Kind.Factory) in the root scope.
   @Override
   public Object invoke(Object receiver) {
      // The receiver is the module being filled, and the null check comes first.
      Module $this$module = (Module) receiver;
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // The factory name does not match its product: SearchServiceFactory builds CouponRepository.
      SearchServiceFactory searchServiceFactory = SearchServiceFactory.INSTANCE;
      StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      EmptyList noSecondaryTypes = EmptyList.INSTANCE;
      // CouponRepository is a factory binding, so a new repository is built on every resolve and
      // none is shared.
      BeanDefinition definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CouponRepository.class), null, searchServiceFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      SearchHistoryFactory searchHistoryFactory = SearchHistoryFactory.INSTANCE;
      // SearchHistoryFactory builds GetValidPrizes, as its invoke shows.
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetValidPrizes.class), null, searchHistoryFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      ItemFactory itemFactory = ItemFactory.INSTANCE;
      // ItemFactory builds GetActiveRaffle.
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetActiveRaffle.class), null, itemFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      ProductDDefinition raffleCouponsFactory = ProductDDefinition.INSTANCE;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetRaffleCoupons.class), null, raffleCouponsFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      ProductHDefinition prizeRulesFactory = ProductHDefinition.INSTANCE;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetPrizeRules.class), null, prizeRulesFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      GetCategoriesDefinition categoriesFactory = GetCategoriesDefinition.INSTANCE;
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetCategories.class), null, categoriesFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      ActivityFeatureFactory activityFeatureFactory = ActivityFeatureFactory.INSTANCE;
      // ActivityFeatureFactory is bound to GetNativeAdConfig. Its code is not among these files,
      // so confirm what it returns.
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetNativeAdConfig.class), null, activityFeatureFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      GoalFeatureFactory goalFeatureFactory = GoalFeatureFactory.INSTANCE;
      // GoalFeatureFactory is bound to GetRaffleFlow. Keep the class key and the factory in step
      // when editing.
      definition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetRaffleFlow.class), null, goalFeatureFactory, Kind.Factory, noSecondaryTypes);
      $this$module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition), false);
      return Unit.INSTANCE;
   }
}
