/*
 * Opens a date picker for an end time held in one Ref, bounded by a start time held in another.
 * Mode 0 uses AppConstants.dateTimeFormat and allows at most seven days after the start. Any other
 * mode uses the web format: the minimum is the start when it is present, and the maximum is always
 * the current web date. The picker starts at the stored end time, or at now, and the pick goes to
 * DateSetListener variant 2 or 5.
 */
package app.di;

import app.support.DateFormatter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import bindings.DialogBinding;
import kotlin.jvm.internal.Ref;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateRangePickerListener implements View.OnClickListener {
    
    public final int mode;
    
    public final Ref.ObjectRef startTime;
    public final Ref.ObjectRef endTime;
    public final Context context;
    public final DialogBinding binding;
    
    public DateRangePickerListener(final Ref.ObjectRef startTime, final Ref.ObjectRef endTime, final Context context, final DialogBinding binding, final int mode) {
        this.mode = mode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.context = context;
        this.binding = binding;
    }
    
    @Override public void onClick(final View it) {
        final Ref.ObjectRef startTime = this.startTime;
        final Ref.ObjectRef endTime = this.endTime;
        final Context context = this.context;
        final DialogBinding binding = this.binding;
        try {
            switch (this.mode) {
                case 0: {
                    // An unparsable start string makes the parse calls below fail.
                    final String start = (String) startTime.element;
                    // The end date may lie at most seven days after the start.
                    final long maxMillis = start == null ? 0 : DateFormatter.parseDateToMillis(start) + 604800000;
                    // With a null start, maxMillis is 0 and this epoch text is never used, because
                    // the bound block below is skipped. Otherwise the text is parsed back with
                    // dateTimeFormat, which must be able to read it.
                    final String maxDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(maxMillis));
                    final SimpleDateFormat format = AppConstants.dateTimeFormat;
                    Calendar calendar = DateFormatter.parseCalendarWithFormat((String) endTime.element, format);
                    if (calendar == null) {
                        calendar = Calendar.getInstance();
                    }
                    // Calendar fields 1, 2 and 5 are YEAR, the zero-based MONTH and DAY_OF_MONTH;
                    // 11 and 12 are HOUR_OF_DAY and MINUTE.
                    final int year = calendar.get(1);
                    final int month = calendar.get(2);
                    final int day = calendar.get(5);
                    final int hour = calendar.get(11);
                    final int minute = calendar.get(12);
                    // The listener gets endTime together with the stored hour and minute, the
                    // parts a date picker does not report.
                    final DatePickerDialog dialog = new DatePickerDialog(context,
                            new DateSetListener(context, hour, minute, endTime, binding, 2), year, month, day);
                    // Without a start time no bounds are set.
                    if (start != null) {
                        final DatePicker minPicker = dialog.getDatePicker();
                        final Date minDate = format.parse(start);
                        minPicker.setMinDate((minDate == null ? new Date() : minDate).getTime());
                        final DatePicker maxPicker = dialog.getDatePicker();
                        final Date maxParsed = format.parse(maxDate);
                        maxPicker.setMaxDate((maxParsed == null ? new Date() : maxParsed).getTime());
                    }
                    dialog.show();
                    return;
                }
                // Unlike mode 0, the upper bound here is today's web date whatever the start is,
                // and it is set even when start is null.
                default: {
                    final String start = (String) startTime.element;
                    // The current web date is parsed back with dateTimeFormatAlt below, so that
                    // format must read what currentWebDate produces.
                    final String maxDate = DateFormatter.currentWebDate();
                    Calendar calendar = DateFormatter.parseWebCalendar((String) endTime.element);
                    if (calendar == null) {
                        calendar = Calendar.getInstance();
                    }
                    final int year = calendar.get(1);
                    final int month = calendar.get(2);
                    final int day = calendar.get(5);
                    final int hour = calendar.get(11);
                    final int minute = calendar.get(12);
                    final DatePickerDialog dialog = new DatePickerDialog(context,
                            new DateSetListener(context, hour, minute, endTime, binding, 5), year, month, day);
                    if (start != null) {
                        final DatePicker minPicker = dialog.getDatePicker();
                        final Date minDate = AppConstants.dateTimeFormatAlt.parse(start);
                        minPicker.setMinDate((minDate == null ? new Date() : minDate).getTime());
                    }
                    final DatePicker maxPicker = dialog.getDatePicker();
                    final Date maxParsed = AppConstants.dateTimeFormatAlt.parse(maxDate);
                    maxPicker.setMaxDate((maxParsed == null ? new Date() : maxParsed).getTime());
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
        // The unchecked cast to T lets a checked exception escape a method that declares none.
        throw (T) thrown;
    }
}
