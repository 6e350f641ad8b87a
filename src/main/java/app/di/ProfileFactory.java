package app.di;

import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import validation.UsernameValidatorImp;
import wb.ParametersHolder;
import zb.Scope;

/**
 * This factory returns UsernameValidatorImp despite its name.
 */
public final class ProfileFactory extends Lambda implements Function2 {
   public static final ProfileFactory INSTANCE = new ProfileFactory();

   public ProfileFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      Intrinsics.e($this$factory, "$this$factory");
      Intrinsics.e(it, "it");
      return new UsernameValidatorImp();
   }
}
