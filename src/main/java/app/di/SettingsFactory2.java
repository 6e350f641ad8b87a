package app.di;

import app.placement.CommercialLoginUseCase;
import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import wb.ParametersHolder;
import zb.Scope;

/**
 * DataModuleDefinition binds this factory to CommercialLoginUseCase.
 */
public final class SettingsFactory2 extends Lambda implements Function2 {
   public static final SettingsFactory2 INSTANCE = new SettingsFactory2();

   public SettingsFactory2() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      Intrinsics.e($this$factory, "$this$factory");
      Intrinsics.e(it, "it");
      return new CommercialLoginUseCase();
   }
}
