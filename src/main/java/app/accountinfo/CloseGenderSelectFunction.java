/*
 * Function reference bound to a view model receiver. Invoking it sets that view model's gender
 * selection popup to closed and returns Unit.
 */
package app.accountinfo;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CloseGenderSelectFunction extends FunctionReferenceImpl implements Function0 {
   public CloseGenderSelectFunction(Object viewModel) {
      super(0, viewModel, AccountInfoViewModel.class, "onCloseGenderSelect", "onCloseGenderSelect()V", 0);
   }

   @Override
   public Object invoke() {
      ((AccountInfoViewModel)this.receiver).setGenderSelectOpen(false);
      return Unit.INSTANCE;
   }
}
