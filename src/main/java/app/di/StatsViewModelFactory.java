/*
 * A Koin definition lambda that returns a new InviteViewModel each time it runs, with no injected
 * dependencies and no runtime parameters.
 */
package app.di;

import app.invite.InviteViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class StatsViewModelFactory extends Lambda implements Function2 {
   public static final StatsViewModelFactory INSTANCE = new StatsViewModelFactory();

   public StatsViewModelFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$viewModel = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      // Both checks throw if the Scope or the ParametersHolder is null, even though neither is
      // read afterwards.
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      return new InviteViewModel();
   }
}
