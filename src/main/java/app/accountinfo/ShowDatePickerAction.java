package app.accountinfo;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.Month;
import com.google.android.material.datepicker.SingleDateSelector;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Builds and shows a single-date picker titled for birth date, reporting the pick to the view
 * model.
 */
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
      SingleDateSelector selector = new SingleDateSelector();
      CalendarConstraints constraints = new CalendarConstraints.Builder().build();
      // Chooses the opening month only when the constraints do not already set one.
      if (constraints.openAt == null) {
         // open at the selected month, else the current month, else the first allowed month
         Month openAt;
         // The selector is new and empty here, so the current month is used unless it falls
         // outside the constraints.
         if (((ArrayList)selector.getSelectedDays()).isEmpty()
               || !MaterialDatePicker.Builder.monthInValidRange(openAt = Month.create((Long)((ArrayList)selector.getSelectedDays()).iterator().next()), constraints)) {
            openAt = Month.current();
            if (!MaterialDatePicker.Builder.monthInValidRange(openAt, constraints)) {
               // Falls back to the first allowed month so the picker never opens on a month it
               // cannot show.
               openAt = constraints.start;
            }
         }
         constraints.openAt = openAt;
      }

      MaterialDatePicker picker = new MaterialDatePicker<>();
      Bundle bundle = new Bundle();
      // Zero values mean no override resource, so the picker uses its default theme and button
      // texts.
      bundle.putInt("OVERRIDE_THEME_RES_ID", 0);
      bundle.putParcelable("DATE_SELECTOR_KEY", selector);
      bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints);
      bundle.putInt("TITLE_TEXT_RES_ID_KEY", com.nordatro.nordatro.R.string.mtrl_picker_date_header_title);
      bundle.putCharSequence("TITLE_TEXT_KEY", "Do\u011fum Tarihin");
      bundle.putInt("INPUT_MODE_KEY", 0);
      bundle.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0);
      bundle.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", null);
      bundle.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0);
      bundle.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", null);
      picker.setArguments(bundle);
      AccountInfoViewModel viewModel = this.viewModel;
      BirthDateSelectionListener listener = new BirthDateSelectionListener(viewModel);
      picker.onPositiveButtonClickListeners.add(listener);
      // The tag lets the fragment manager find this dialog again by name.
      picker.show(this.fragmentManager, "DATE_PICKER");
      return Unit.INSTANCE;
   }
}
