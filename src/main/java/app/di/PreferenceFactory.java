package app.di;

import app.placement.GetCommercialList;
import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import wb.ParametersHolder;
import zb.Scope;

/**
 * DataModuleDefinition binds this factory to GetCommercialList.
 */
public final class PreferenceFactory extends Lambda implements Function2 {
   public static final PreferenceFactory INSTANCE = new PreferenceFactory();

   public PreferenceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      Intrinsics.e($this$factory, "$this$factory");
      Intrinsics.e(it, "it");
      return new GetCommercialList();
   }
}
