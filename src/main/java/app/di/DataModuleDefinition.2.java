package app.di;

import app.placement.AdModule;
import app.placement.CommercialLoginUseCase;
import app.placement.CommercialPlacementsUseCase;
import app.placement.GetCommercialList;
import app.placement.GetGroupsPlacements;
import app.placement.PrizeModule;
import ca.Unit;
import da.EmptyList;
import na.Function1;
import oa.Intrinsics;
import oa.Lambda;
import oa.Reflection;

public final class DataModuleDefinition extends Lambda implements Function1 {
   public static final DataModuleDefinition INSTANCE = new DataModuleDefinition();

   public DataModuleDefinition() {
      super(1);
   }

   // Each type is registered as a factory definition (kind 2) in the root scope.
   @Override
   public Object invoke(Object receiver) {
      // The receiver is the module being filled. A non-module argument fails at this cast.
      vb.a_2 $this$module = (vb.a_2) receiver;
      Intrinsics.e($this$module, "$this$module");
      // The factory's name does not match its product: SettingsFactory2 builds
      // CommercialLoginUseCase.
      SettingsFactory2 settingsFactory2 = SettingsFactory2.INSTANCE;
      xb.b_2 rootQualifier = yb.a_2.f;
      EmptyList noSecondaryTypes = EmptyList.INSTANCE;
      // Kind 2 creates a new instance on each lookup, so no CommercialLoginUseCase state is shared
      // between callers.
      rb.a_2 definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(CommercialLoginUseCase.class), null, settingsFactory2, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      // PreferenceFactory builds GetCommercialList, as its own invoke shows.
      PreferenceFactory preferenceFactory = PreferenceFactory.INSTANCE;
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetCommercialList.class), null, preferenceFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      PrizeModuleFactory prizeModuleFactory = PrizeModuleFactory.INSTANCE;
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(PrizeModule.class), null, prizeModuleFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      GroupsPlacementsFactory groupsPlacementsFactory = GroupsPlacementsFactory.INSTANCE;
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetGroupsPlacements.class), null, groupsPlacementsFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      CommercialPlacementsFactory commercialPlacementsFactory = CommercialPlacementsFactory.INSTANCE;
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(CommercialPlacementsUseCase.class), null, commercialPlacementsFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      // TrackingFeatureFactory is bound to AdModule. Its code is not among these files, so check
      // what it returns before changing this type.
      TrackingFeatureFactory trackingFeatureFactory = TrackingFeatureFactory.INSTANCE;
      definition = new rb.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(AdModule.class), null, trackingFeatureFactory, 2, noSecondaryTypes);
      androidx.compose.animation.l_2.e(definition, $this$module, rb.b_2.a(definition.b, null, rootQualifier), false);
      return Unit.INSTANCE;
   }
}
