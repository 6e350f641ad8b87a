package app.di;

import app.prize.CouponRepository;
import app.prize.GetActiveRaffle;
import app.prize.GetCategories;
import app.prize.GetNativeAdConfig;
import app.prize.GetPrizeRules;
import app.prize.GetRaffleCoupons;
import app.prize.GetRaffleFlow;
import app.prize.GetValidPrizes;
import ca.Unit;
import da.EmptyList;
import na.Function1;
import oa.Intrinsics;
import oa.Lambda;
import oa.Reflection;

public final class PresentationModuleDefinition extends Lambda implements Function1 {
   public static final PresentationModuleDefinition INSTANCE = new PresentationModuleDefinition();

   public PresentationModuleDefinition() {
      super(1);
   }

   // Each type is registered as a factory definition (kind 2) in the root scope.
   @Override
   public Object invoke(Object receiver) {
      // The receiver is the module being filled, and the null check comes first.
      vb.a_2 $this$module = (vb.a_2) receiver;
      Intrinsics.e($this$module, "$this$module");
      // The factory name does not match its product: SearchServiceFactory builds CouponRepository.
      SearchServiceFactory searchServiceFactory = SearchServiceFactory.INSTANCE;
      xb.b_2 rootQualifier = yb.a_2.f;
      EmptyList noSecondaryTypes = EmptyList.INSTANCE;
      // CouponRepository is a factory binding, so a new repository is built on every resolve and
      // none is shared.
      rb.a_2 definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(CouponRepository.class), null, searchServiceFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      SearchHistoryFactory searchHistoryFactory = SearchHistoryFactory.INSTANCE;
      // SearchHistoryFactory builds GetValidPrizes, as its invoke shows.
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetValidPrizes.class), null, searchHistoryFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      ItemFactory itemFactory = ItemFactory.INSTANCE;
      // ItemFactory builds GetActiveRaffle.
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetActiveRaffle.class), null, itemFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      RaffleCouponsFactory raffleCouponsFactory = RaffleCouponsFactory.INSTANCE;
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetRaffleCoupons.class), null, raffleCouponsFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      PrizeRulesFactory prizeRulesFactory = PrizeRulesFactory.INSTANCE;
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetPrizeRules.class), null, prizeRulesFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      CategoriesFactory categoriesFactory = CategoriesFactory.INSTANCE;
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetCategories.class), null, categoriesFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      ActivityFeatureFactory activityFeatureFactory = ActivityFeatureFactory.INSTANCE;
      // ActivityFeatureFactory is bound to GetNativeAdConfig. Its code is not among these files,
      // so confirm what it returns.
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetNativeAdConfig.class), null, activityFeatureFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      GoalFeatureFactory goalFeatureFactory = GoalFeatureFactory.INSTANCE;
      // GoalFeatureFactory is bound to GetRaffleFlow. Keep the class key and the factory in step
      // when editing.
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetRaffleFlow.class), null, goalFeatureFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      return Unit.INSTANCE;
   }
}
