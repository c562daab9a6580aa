/*
 * Opens a date picker for one time held in a Ref, with today as the latest date that can be
 * picked. Modes 0 and 1 use AppConstants.dateTimeFormat and hand the pick to DateSetListener
 * variants 3 and 0. Any other mode reads the stored value with DateFormatter.parseWebCalendar,
 * bounds with AppConstants.dateTimeFormatAlt and uses variant 4. The picker starts at the stored
 * time, or at now when it is null or does not parse.
 */
package app.di;

import app.support.DateFormatter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import bindings.DialogBinding;
import kotlin.jvm.internal.Ref;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DatePickerClickListener implements View.OnClickListener {
    
    public final int mode;
    
    public final Ref.ObjectRef startTime;
    public final Context context;
    public final DialogBinding binding;
    
    public DatePickerClickListener(final Ref.ObjectRef startTime, final Context context, final DialogBinding binding, final int mode) {
        this.mode = mode;
        this.startTime = startTime;
        this.context = context;
        this.binding = binding;
    }
    
    @Override public void onClick(final View it) {
        try {
            switch (this.mode) {
                case 0: {
                    final SimpleDateFormat format = AppConstants.dateTimeFormat;
                    // The maximum comes from formatting now and parsing it back with the same
                    // format, so it keeps only the fields that format writes.
                    final String today = format.format(new Date());
                    Calendar calendar = DateFormatter.parseCalendarWithFormat((String) this.startTime.element, format);
                    if (calendar == null) {
                        calendar = Calendar.getInstance();
                    }
                    // Calendar field numbers: 1 is YEAR, 2 is the zero-based MONTH that
                    // DatePickerDialog also expects, 5 is DAY_OF_MONTH, 11 is HOUR_OF_DAY and 12
                    // is MINUTE.
                    final int year = calendar.get(1);
                    final int month = calendar.get(2);
                    final int day = calendar.get(5);
                    final int hour = calendar.get(11);
                    final int minute = calendar.get(12);
                    // Hour and minute of the stored time go to the listener, because the date
                    // picker itself reports only year, month and day.
                    final DatePickerDialog dialog = new DatePickerDialog(this.context,
                            new DateSetListener(this.context, hour, minute, this.startTime, this.binding, 3), year, month, day);
                    // SimpleDateFormat.format does not return null, so the maximum is set in
                    // practice every time.
                    if (today != null) {
                        final DatePicker datePicker = dialog.getDatePicker();
                        final Date date = format.parse(today);
                        datePicker.setMaxDate((date == null ? new Date() : date).getTime());
                    }
                    dialog.show();
                    return;
                }
                // Same steps as mode 0; only the listener variant differs, 0 instead of 3.
                case 1: {
                    final SimpleDateFormat format = AppConstants.dateTimeFormat;
                    final String today = format.format(new Date());
                    Calendar calendar = DateFormatter.parseCalendarWithFormat((String) this.startTime.element, format);
                    if (calendar == null) {
                        calendar = Calendar.getInstance();
                    }
                    final int year = calendar.get(1);
                    final int month = calendar.get(2);
                    final int day = calendar.get(5);
                    final int hour = calendar.get(11);
                    final int minute = calendar.get(12);
                    final DatePickerDialog dialog = new DatePickerDialog(this.context,
                            new DateSetListener(this.context, hour, minute, this.startTime, this.binding, 0), year, month, day);
                    if (today != null) {
                        final DatePicker datePicker = dialog.getDatePicker();
                        final Date date = format.parse(today);
                        datePicker.setMaxDate((date == null ? new Date() : date).getTime());
                    }
                    dialog.show();
                    return;
                }
                // Today's bound uses dateTimeFormatAlt, while the stored value is read with
                // DateFormatter.parseWebCalendar; the listener variant is 4.
                default: {
                    final DateFormat format = AppConstants.dateTimeFormatAlt;
                    final String today = format.format(new Date());
                    Calendar calendar = DateFormatter.parseWebCalendar((String) this.startTime.element);
                    if (calendar == null) {
                        calendar = Calendar.getInstance();
                    }
                    final int year = calendar.get(1);
                    final int month = calendar.get(2);
                    final int day = calendar.get(5);
                    final int hour = calendar.get(11);
                    final int minute = calendar.get(12);
                    final DatePickerDialog dialog = new DatePickerDialog(this.context,
                            new DateSetListener(this.context, hour, minute, this.startTime, this.binding, 4), year, month, day);
                    if (today != null) {
                        final DatePicker datePicker = dialog.getDatePicker();
                        final Date date = format.parse(today);
                        datePicker.setMaxDate((date == null ? new Date() : date).getTime());
                    }
                    dialog.show();
                    return;
                }
            }
        } catch (Throwable t) {
            // ParseException and any other failure reach the click caller unchecked.
            throw rethrow(t);
        }
    }
    
    // Rethrows checked exceptions such as ParseException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception pass through a method that declares
        // none. The RuntimeException return type only lets callers write throw in front of the
        // call.
        throw (T) thrown;
    }
}
