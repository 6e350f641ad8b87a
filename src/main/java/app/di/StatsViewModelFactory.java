package app.di;

import app.invite.InviteViewModel;
import na.Function2;
import oa.Intrinsics;
import oa.Lambda;
import wb.ParametersHolder;
import zb.Scope;

/**
 * This factory returns InviteViewModel despite its name. Its receiver is named for viewModel use.
 */
public final class StatsViewModelFactory extends Lambda implements Function2 {
   public static final StatsViewModelFactory INSTANCE = new StatsViewModelFactory();

   public StatsViewModelFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$viewModel = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      Intrinsics.e($this$viewModel, "$this$viewModel");
      Intrinsics.e(it, "it");
      return new InviteViewModel();
   }
}
