/*
 * Handles the confirm click of a date picker by storing the picked instant in the view model, both
 * as a Date and as dd/MM/yyyy display text.
 */
package app.accountinfo;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.text.SimpleDateFormat;

import java.util.Date;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class BirthDateSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
   public final AccountInfoViewModel viewModel;

   public BirthDateSelectionListener(AccountInfoViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onPositiveButtonClick(Object selection) {
      AccountInfoViewModel viewModel = this.viewModel;
      // The selection is cast to Long holding epoch milliseconds, so a selection of any other type
      // throws ClassCastException.
      Long millis = (Long)selection;
      Intrinsics.checkNotNullParameter(viewModel, "$accountInfoViewModel");
      Intrinsics.checkNotNullExpressionValue(millis, "it");
      long longValue = millis;
      Date date = new Date(longValue);
      viewModel.birthDate.setValue(date);
      // Formatting in UTC keeps the shown day equal to the picked day, because the picker's millis
      // mark midnight UTC. For example, 0 formats as 01/01/1970, while a zone west of UTC would
      // show the day before.
      SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
      formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
      String formatted = formatter.format(date);
      Intrinsics.checkNotNullExpressionValue(formatted, "SimpleDateFormat(Constan\u2026ate_format).format(value)");
      viewModel.birthDateText.setValue(formatted);
   }
}
