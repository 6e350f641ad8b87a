/*
 * Function reference bound to a view model. Each call stores the given weight string as-is in the
 * view model's weight state, with no number check.
 */
package app.accountinfo;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

public final class WeightChangeFunction extends FunctionReferenceImpl implements Function1 {
   public WeightChangeFunction(Object viewModel) {
      super(1, viewModel, AccountInfoViewModel.class, "onChangeWeight", "onChangeWeight(Ljava/lang/String;)V", 0);
   }

   public final void invoke(String weight) {
      // A null weight is rejected here, before the weight state changes.
      Intrinsics.checkNotNullParameter(weight, "p0");
      AccountInfoViewModel viewModel = (AccountInfoViewModel)this.receiver;
      Objects.requireNonNull(viewModel);
      viewModel.weight.setValue(weight);
   }

   @Override
   public Object invoke(Object weight) {
      this.invoke((String)weight);
      return Unit.INSTANCE;
   }
}
