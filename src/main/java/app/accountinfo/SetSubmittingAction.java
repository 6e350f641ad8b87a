/*
 * Zero-argument action that sets the view model's gender selection popup to open. Closing it again
 * goes through setGenderSelectOpen(false).
 */
package app.accountinfo;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SetSubmittingAction extends Lambda implements Function0 {
   public final AccountInfoViewModel viewModel;

   public SetSubmittingAction(AccountInfoViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke() {
      this.viewModel.setGenderSelectOpen(true);
      return Unit.INSTANCE;
   }
}
