package app.di;

import app.prize.GetValidPrizes;
import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import wb.ParametersHolder;
import zb.Scope;

/**
 * PresentationModuleDefinition binds this factory to GetValidPrizes.
 */
public final class SearchHistoryFactory extends Lambda implements Function2 {
   public static final SearchHistoryFactory INSTANCE = new SearchHistoryFactory();

   public SearchHistoryFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      Intrinsics.e($this$factory, "$this$factory");
      Intrinsics.e(it, "it");
      return new GetValidPrizes();
   }
}
