/*
 * A Koin factory lambda, registered in the presentation module for GetValidPrizes, that returns a
 * new GetValidPrizes on every call.
 */
package app.di;

import app.prize.GetValidPrizes;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SearchHistoryFactory extends Lambda implements Function2 {
   public static final SearchHistoryFactory INSTANCE = new SearchHistoryFactory();

   public SearchHistoryFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      // These checks throw on a null argument, which is the only use made of either argument.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new GetValidPrizes();
   }
}
