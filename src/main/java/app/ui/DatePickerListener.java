/*
 * Writes each date picked in an Android DatePicker into a Compose state as a LocalDate.
 */
package app.ui;

import android.widget.DatePicker;

import androidx.compose.runtime.MutableState;

import java.time.LocalDate;

/**
 * DatePicker listener object
 */
public final class DatePickerListener implements DatePicker.OnDateChangedListener {
    public final MutableState dateState;

    public DatePickerListener(MutableState state) {
        this.dateState = state;
    }

    @Override
    public final void onDateChanged(DatePicker view, int year, int monthOfYear, int day) {
        // DatePicker counts months from 0, so monthOfYear 0 is stored as month 1. A day that is
        // impossible for that month makes LocalDate.of throw a DateTimeException.
        dateState.setValue(LocalDate.of(year, monthOfYear + 1, day));
    }
}
