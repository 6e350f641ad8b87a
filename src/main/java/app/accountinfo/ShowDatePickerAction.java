/*
 * Opens a Material date picker on the given fragment manager and routes its confirmed selection
 * into the view model through a BirthDateSelectionListener.
 */
package app.accountinfo;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

import com.google.android.material.datepicker.MaterialDatePicker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ShowDatePickerAction extends Lambda implements Function0 {
   public final FragmentManager fragmentManager;
   public final AccountInfoViewModel viewModel;

   public ShowDatePickerAction(FragmentManager fragmentManager, AccountInfoViewModel viewModel) {
      super(0);
      this.fragmentManager = fragmentManager;
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke() {
      // A single-date picker that opens at the current month, titled for the birth date.
      MaterialDatePicker picker = MaterialDatePicker.Builder.datePicker().setTitleText("Do\u011fum Tarihin").build();
      AccountInfoViewModel viewModel = this.viewModel;
      // The listener fires only on the confirm button, so cancelling or dismissing the picker
      // leaves the birth date and its text unchanged.
      BirthDateSelectionListener listener = new BirthDateSelectionListener(viewModel);
      picker.addOnPositiveButtonClickListener(listener);
      // The DATE_PICKER tag lets the fragment manager find this dialog by tag.
      picker.show(this.fragmentManager, "DATE_PICKER");
      return Unit.INSTANCE;
   }
}
