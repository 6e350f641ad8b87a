/*
 * A Koin factory lambda, registered in the presentation module for CouponRepository, that returns
 * a new CouponRepository on every call.
 */
package app.di;

import app.prize.CouponRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SearchServiceFactory extends Lambda implements Function2 {
   public static final SearchServiceFactory INSTANCE = new SearchServiceFactory();

   public SearchServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      // Each check throws on a null argument; neither the scope nor the parameters feed the
      // constructor call.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new CouponRepository();
   }
}
