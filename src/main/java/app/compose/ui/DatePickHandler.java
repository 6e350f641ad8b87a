/*
 * Receives a picked LocalDate, turns it into a java.util.Date at the start of that day in the
 * device's default time zone, and writes that Date into the shared date state.
 */
package app.compose.ui;

import androidx.compose.runtime.MutableState;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DatePickHandler extends Lambda implements Function1 {
    public final MutableState<Date> dateState;

    /**
     * Generic entry point; an argument that is not a LocalDate fails the cast with
     * ClassCastException.
     */
    public Object invoke(Object value) {
        this.invoke((LocalDate) value);
        return Unit.INSTANCE;
    }

    public final void invoke(LocalDate it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MutableState<Date> state = this.dateState;
        // atStartOfDay uses the system zone, so the stored instant depends on it: local midnight
        // in a UTC+3 zone is 21:00 UTC on the previous day.
        Date date = Date.from(it.atStartOfDay(ZoneId.systemDefault()).toInstant());
        Intrinsics.checkNotNullExpressionValue(date, "from(it.atStartOfDay(Zon\u2026emDefault()).toInstant())");
        state.setValue(date);
    }

    public DatePickHandler(MutableState<Date> dateState) {
        super(1);
        this.dateState = dateState;
    }
}
