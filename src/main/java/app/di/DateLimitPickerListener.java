/*
 * Opens a date picker for the end time, bounded below by the start time and above by a fixed
 * window after it. The picker starts at the stored end time, or at now when that time does not
 * parse. The picked date goes to a variant-1 DateSetListener along with endTime, the binding and
 * the end time's hour and minute.
 */
package app.di;

import app.support.DateFormatter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import bindings.DialogBinding;
import kotlin.jvm.internal.Ref;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateLimitPickerListener implements View.OnClickListener {
    
    public final Ref.ObjectRef startTime;
    public final boolean useThreeDays;
    public final Ref.ObjectRef endTime;
    public final Context context;
    public final DialogBinding binding;
    
    public DateLimitPickerListener(final Ref.ObjectRef startTime, final boolean useThreeDays, final Ref.ObjectRef endTime, final Context context, final DialogBinding binding) {
        this.startTime = startTime;
        this.useThreeDays = useThreeDays;
        this.endTime = endTime;
        this.context = context;
        this.binding = binding;
    }
    
    @Override public void onClick(final View it) {
        Ref.ObjectRef startTime = this.startTime;
        boolean useThreeDays = this.useThreeDays;
        Ref.ObjectRef endTime = this.endTime;
        Context context = this.context;
        DialogBinding binding = this.binding;
        long timeLimit = 0L;
        try {
            // These are window lengths in milliseconds: 518400000 is six days and 259200000 is
            // three days.
            long nowTime = 518400000L;
            final String startTimeValue = (String)startTime.element;
            if (useThreeDays) {
                nowTime = 259200000L;
                timeLimit = DateFormatter.parseDateToMillis(startTimeValue);
            } else {
                // Example: without useThreeDays the limit is start plus 2073600000 ms (24 days)
                // plus the six-day window, so 30 days after start. With useThreeDays it is start
                // plus three days.
                timeLimit = DateFormatter.parseDateToMillis(startTimeValue) + 2073600000;
            }
            // The bound is formatted with a fixed pattern and parsed back below with
            // AppConstants.dateTimeFormat, so that format must be able to read this text.
            final String maxValue = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(timeLimit + nowTime));
            Calendar calendar = DateFormatter.parseCalendarWithFormat((String)endTime.element, AppConstants.dateTimeFormat);
            if (calendar == null) {
                calendar = Calendar.getInstance();
            }
            final DatePickerDialog dlg = new DatePickerDialog(
                context,
                new DateSetListener(context, calendar.get(11), calendar.get(12), endTime, binding, 1),
                calendar.get(1),
                calendar.get(2),
                calendar.get(5)
            );
            if (startTimeValue != null) {
                final Date minDate = AppConstants.dateTimeFormat.parse(startTimeValue);
                dlg.getDatePicker().setMinDate((minDate == null ? new Date() : minDate).getTime());
            }
            final Date maxDate = AppConstants.dateTimeFormat.parse(maxValue);
            dlg.getDatePicker().setMaxDate((maxDate == null ? new Date() : maxDate).getTime());
            dlg.show();
        } catch (Throwable t) {
            // Any failure, a ParseException included, leaves onClick unchanged and unchecked.
            throw rethrow(t);
        }
    }
    
    // Rethrows checked exceptions such as ParseException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
