package app.di;

import app.prize.CouponRepository;
import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import wb.ParametersHolder;
import zb.Scope;

/**
 * This factory builds CouponRepository despite its name, and it is bound to that type in
 * PresentationModuleDefinition.
 */
public final class SearchServiceFactory extends Lambda implements Function2 {
   public static final SearchServiceFactory INSTANCE = new SearchServiceFactory();

   public SearchServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      Intrinsics.e($this$factory, "$this$factory");
      Intrinsics.e(it, "it");
      return new CouponRepository();
   }
}
