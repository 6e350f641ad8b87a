package app.di;

import app.firebase.FirebasePlacementDataSource;
import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import wb.ParametersHolder;
import zb.Scope;

/**
 * This factory returns FirebasePlacementDataSource despite its name.
 */
public final class SessionFactory2 extends Lambda implements Function2 {
   public static final SessionFactory2 INSTANCE = new SessionFactory2();

   public SessionFactory2() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      Intrinsics.e($this$factory, "$this$factory");
      Intrinsics.e(it, "it");
      return new FirebasePlacementDataSource();
   }
}
