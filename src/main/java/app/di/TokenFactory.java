package app.di;

import app.firebase.FirebaseCompanyDataSource;
import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import wb.ParametersHolder;
import zb.Scope;

/**
 * This factory returns FirebaseCompanyDataSource despite its name.
 */
public final class TokenFactory extends Lambda implements Function2 {
   public static final TokenFactory INSTANCE = new TokenFactory();

   public TokenFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      Intrinsics.e($this$factory, "$this$factory");
      Intrinsics.e(it, "it");
      return new FirebaseCompanyDataSource();
   }
}
