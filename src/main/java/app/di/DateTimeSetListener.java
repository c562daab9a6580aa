/*
 * Finishes the date-and-time pick that DateSetListener starts. It merges the carried year, month
 * and day with the picked hour and minute in a Calendar and formats the result. It then stores the
 * text in the shared ObjectRef and writes it into one view of the target binding. Positions 0 to 5
 * write into a DialogBinding's from or to input, and any other position writes into a
 * DateTimeLayoutBinding's date text.
 */
package app.di;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import bindings.DialogBinding;
import app.databinding.DateTimeLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DateTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    // Selects which view receives the picked date and time
    public final int $arrayPosition;
    /**
     * Shared with the caller; element is overwritten with the formatted text on every time pick.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef $date;
    public final Object $this_setupDateTimePickerWithAlt;
    public final int $year;
    public final int $day;
    /**
     * Zero-based month as DatePicker reports it, which is the form Calendar.set takes.
     */
    public final int $month;

    public DateTimeSetListener(int year, int month, int day, kotlin.jvm.internal.Ref.ObjectRef date,
                               Object target, int arrayPosition) {
        this.$arrayPosition = arrayPosition;
        this.$year = year;
        this.$month = month;
        this.$day = day;
        this.$date = date;
        this.$this_setupDateTimePickerWithAlt = target;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        Object activity = this.$this_setupDateTimePickerWithAlt;
        kotlin.jvm.internal.Ref.ObjectRef mState = this.$date;
        switch (this.$arrayPosition) {
            case 0: {
                // getInstance starts from the current moment, and the set call below does not
                // reset seconds or milliseconds, so the current seconds appear in the ss part of
                // the text.
                Calendar calendar = Calendar.getInstance();
                int month = this.$month;
                int day = this.$day;
                // Example: a 12-hour pick of 2:30 PM arrives as hour 14 and minute 30, and prints
                // as 14:30 followed by the current seconds.
                calendar.set(this.$year, month, day, hour, minute);
                // Despite the local name, this is dateTimeFormat. Positions 0 to 3 and the default
                // use it, positions 4 and 5 use dateTimeFormatAlt, and both formatters share one
                // pattern.
                SimpleDateFormat dateTimeFormatAlt = AppConstants.dateTimeFormat;
                String changedText = dateTimeFormatAlt.format(calendar.getTime());
                Intrinsics.checkNotNull(changedText);
                mState.element = changedText;
                // The from input gets the text and the to input is cleared, so a new start leaves
                // the end empty until it is picked again.
                DialogBinding binding = (DialogBinding) activity;
                ((EditText) binding.fromDateInput).setText(changedText);
                ((EditText) binding.toDateInput).setText("");
                break;
            }
            // Positions 1 and 2 behave the same way: only the to input changes, and the from input
            // is left as it is.
            case 1: {
                Calendar calendar = Calendar.getInstance();
                int month = this.$month;
                int day = this.$day;
                calendar.set(this.$year, month, day, hour, minute);
                SimpleDateFormat dateTimeFormatAlt = AppConstants.dateTimeFormat;
                String changedText = dateTimeFormatAlt.format(calendar.getTime());
                Intrinsics.checkNotNull(changedText);
                mState.element = changedText;
                Object binding = activity;
                String changedText2 = changedText;
                ((EditText) ((DialogBinding) binding).toDateInput).setText(changedText2);
                break;
            }
            case 2: {
                Calendar calendar = Calendar.getInstance();
                int month = this.$month;
                int day = this.$day;
                calendar.set(this.$year, month, day, hour, minute);
                SimpleDateFormat dateTimeFormatAlt = AppConstants.dateTimeFormat;
                String changedText = dateTimeFormatAlt.format(calendar.getTime());
                Intrinsics.checkNotNull(changedText);
                mState.element = changedText;
                Object binding = activity;
                ((EditText) ((DialogBinding) binding).toDateInput).setText((CharSequence) changedText);
                break;
            }
            // Same as position 0: the from input is set and the to input is cleared.
            case 3: {
                Calendar calendar = Calendar.getInstance();
                int month = this.$month;
                int day = this.$day;
                calendar.set(this.$year, month, day, hour, minute);
                SimpleDateFormat dateTimeFormatAlt = AppConstants.dateTimeFormat;
                String changedText = dateTimeFormatAlt.format(calendar.getTime());
                Intrinsics.checkNotNull(changedText);
                mState.element = changedText;
                DialogBinding binding = (DialogBinding) activity;
                ((EditText) binding.fromDateInput).setText(changedText);
                ((EditText) binding.toDateInput).setText("");
                break;
            }
            // Positions 4 and 5 use dateTimeFormatAlt. Unlike 0 and 3, position 4 sets the from
            // input without clearing the to input.
            case 4: {
                Calendar calendar = Calendar.getInstance();
                int month = this.$month;
                int day = this.$day;
                calendar.set(this.$year, month, day, hour, minute);
                SimpleDateFormat dateTimeFormatAlt2 = AppConstants.dateTimeFormatAlt;
                String changedText2 = dateTimeFormatAlt2.format(calendar.getTime());
                Intrinsics.checkNotNull(changedText2);
                mState.element = changedText2;
                Object binding = activity;
                ((EditText) ((DialogBinding) binding).fromDateInput).setText((CharSequence) changedText2);
                break;
            }
            // Writes into the to input, as positions 1 and 2 do, but through the other formatter.
            case 5: {
                Calendar calendar = Calendar.getInstance();
                int month = this.$month;
                int day = this.$day;
                calendar.set(this.$year, month, day, hour, minute);
                SimpleDateFormat dateTimeFormatAlt3 = AppConstants.dateTimeFormatAlt;
                String changedText3 = dateTimeFormatAlt3.format(calendar.getTime());
                Intrinsics.checkNotNull(changedText3);
                mState.element = changedText3;
                Object binding = activity;
                ((EditText) ((DialogBinding) binding).toDateInput).setText((CharSequence) changedText3);
                break;
            }
            // Reached for position 6 from DateSetListener and for any other unmatched value. The
            // target must then be a DateTimeLayoutBinding, whose dateText is a TextView.
            default: {
                Calendar calendar = Calendar.getInstance();
                int month = this.$month;
                int day = this.$day;
                calendar.set(this.$year, month, day, hour, minute);
                SimpleDateFormat dateTimeFormatAlt = AppConstants.dateTimeFormat;
                String changedText4 = dateTimeFormatAlt.format(calendar.getTime());
                Intrinsics.checkNotNull(changedText4);
                mState.element = changedText4;
                Object binding = activity;
                ((TextView) ((DateTimeLayoutBinding) binding).dateText).setText((CharSequence) changedText4);
            }
        }
    }
}
