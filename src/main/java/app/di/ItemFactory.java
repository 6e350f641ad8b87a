package app.di;

import app.prize.GetActiveRaffle;
import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import wb.ParametersHolder;
import zb.Scope;

/**
 * PresentationModuleDefinition binds this factory to GetActiveRaffle.
 */
public final class ItemFactory extends Lambda implements Function2 {
   public static final ItemFactory INSTANCE = new ItemFactory();

   public ItemFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      Intrinsics.e($this$factory, "$this$factory");
      Intrinsics.e(it, "it");
      return new GetActiveRaffle();
   }
}
