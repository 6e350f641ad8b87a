/*
 * Maps a menu index to a gender option, stores it as the selected gender, then closes the gender
 * popup.
 */
package app.accountinfo;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class GenderSelectedFunction extends Lambda implements Function1 {
   public final AccountInfoViewModel viewModel;

   public GenderSelectedFunction(AccountInfoViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object index) {
      this.invoke(((Number)index).intValue());
      return Unit.INSTANCE;
   }

   public void invoke(int index) {
      AccountInfoViewModel viewModel = this.viewModel;
      // The lookup runs before any state change, so a failing lookup leaves both the selection and
      // the open popup unchanged.
      String gender = viewModel.genderOptions.get(index);
      viewModel.selectedGender.setValue(gender);
      viewModel.setGenderSelectOpen(false);
   }
}
