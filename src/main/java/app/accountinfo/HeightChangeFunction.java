/*
 * Function reference bound to a view model. Each call writes the given height string into the view
 * model's height state, with no parsing or validation.
 */
package app.accountinfo;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

public final class HeightChangeFunction extends FunctionReferenceImpl implements Function1 {
   public HeightChangeFunction(Object viewModel) {
      super(1, viewModel, AccountInfoViewModel.class, "onChangeHeight", "onChangeHeight(Ljava/lang/String;)V", 0);
   }

   public final void invoke(String height) {
      // A null height fails here, before the height state is touched.
      Intrinsics.checkNotNullParameter(height, "p0");
      AccountInfoViewModel viewModel = (AccountInfoViewModel)this.receiver;
      Objects.requireNonNull(viewModel);
      viewModel.height.setValue(height);
   }

   @Override
   public Object invoke(Object height) {
      this.invoke((String)height);
      return Unit.INSTANCE;
   }
}
