package app.di;

import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import validation.RequiredFieldValidator;
import wb.ParametersHolder;
import zb.Scope;

/**
 * This factory returns RequiredFieldValidator despite its name.
 */
public final class ContactFactory extends Lambda implements Function2 {
   public static final ContactFactory INSTANCE = new ContactFactory();

   public ContactFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      Intrinsics.e($this$factory, "$this$factory");
      Intrinsics.e(it, "it");
      return new RequiredFieldValidator();
   }
}
