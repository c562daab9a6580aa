/*
 * Handles the date half of a two-step date-and-time picker. When the user picks a date, it opens a
 * time picker preset to the stored hour and minute and passes the chosen year, month and day to a
 * DateTimeSetListener, which completes the value. The position number decides which binding type
 * the target is cast to, and it is forwarded so the time step knows which field to fill. The
 * shared ObjectRef is passed through untouched, so the time step can store the final text where
 * the caller reads it.
 */
package app.di;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import bindings.DialogBinding;
import app.databinding.DateTimeLayoutBinding;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    // Passed on to the time listener to select the view that is updated
    public final int $arrayPosition;
    /**
     * The view binding that receives the result: a DialogBinding for positions 0 to 5 and a
     * DateTimeLayoutBinding for any other position. A target of the wrong type fails with
     * ClassCastException only when a date is picked, not at construction.
     */
    public final Object $this_setupDateTimePickerWithAlt;
    public final Context $context;
    /**
     * Initial hour shown by the time picker, in the 0 to 23 form that TimePickerDialog expects.
     */
    public final int $hour;
    public final int $minute;
    /**
     * The caller's holder for the formatted result; it is never read here, only forwarded.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef $date;

    public DateSetListener(Context context, int hour, int minute, kotlin.jvm.internal.Ref.ObjectRef date,
                           Object target, int arrayPosition) {
        this.$arrayPosition = arrayPosition;
        this.$context = context;
        this.$hour = hour;
        this.$minute = minute;
        this.$date = date;
        this.$this_setupDateTimePickerWithAlt = target;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Cases 0 to 5 differ only in the position they forward. For example, position 3 builds
        // DateTimeSetListener(year, month, day, ref, binding, 3).
        switch (this.$arrayPosition) {
            case 0: {
                kotlin.jvm.internal.Ref.ObjectRef mState = this.$date;
                DialogBinding dialogBinding = (DialogBinding) this.$this_setupDateTimePickerWithAlt;
                // DatePicker reports the month zero-based (January is 0), and it is forwarded
                // unchanged to match Calendar.set in the time step.
                DateTimeSetListener dateTimeSetListener = new DateTimeSetListener(year, month, dayOfMonth, mState, dialogBinding, 0);
                Context context = this.$context;
                int hour = this.$hour;
                int minute = this.$minute;
                // The final false argument shows the clock in 12-hour mode, but the hour handed
                // back is still 0 to 23.
                new TimePickerDialog(context, dateTimeSetListener, hour, minute, false).show();
                break;
            }
            case 1: {
                kotlin.jvm.internal.Ref.ObjectRef mState = this.$date;
                DialogBinding dialogBinding = (DialogBinding) this.$this_setupDateTimePickerWithAlt;
                DateTimeSetListener dateTimeSetListener = new DateTimeSetListener(year, month, dayOfMonth, mState, dialogBinding, 1);
                Context context = this.$context;
                int hour = this.$hour;
                int minute = this.$minute;
                new TimePickerDialog(context, dateTimeSetListener, hour, minute, false).show();
                break;
            }
            case 2: {
                kotlin.jvm.internal.Ref.ObjectRef mState = this.$date;
                DialogBinding dialogBinding = (DialogBinding) this.$this_setupDateTimePickerWithAlt;
                DateTimeSetListener dateTimeSetListener = new DateTimeSetListener(year, month, dayOfMonth, mState, dialogBinding, 2);
                Context context = this.$context;
                int hour = this.$hour;
                int minute = this.$minute;
                new TimePickerDialog(context, dateTimeSetListener, hour, minute, false).show();
                break;
            }
            case 3: {
                kotlin.jvm.internal.Ref.ObjectRef mState = this.$date;
                DialogBinding dialogBinding = (DialogBinding) this.$this_setupDateTimePickerWithAlt;
                DateTimeSetListener dateTimeSetListener = new DateTimeSetListener(year, month, dayOfMonth, mState, dialogBinding, 3);
                Context context = this.$context;
                int hour = this.$hour;
                int minute = this.$minute;
                new TimePickerDialog(context, dateTimeSetListener, hour, minute, false).show();
                break;
            }
            case 4: {
                kotlin.jvm.internal.Ref.ObjectRef mState = this.$date;
                DialogBinding dialogBinding = (DialogBinding) this.$this_setupDateTimePickerWithAlt;
                DateTimeSetListener dateTimeSetListener = new DateTimeSetListener(year, month, dayOfMonth, mState, dialogBinding, 4);
                Context context = this.$context;
                int hour = this.$hour;
                int minute = this.$minute;
                new TimePickerDialog(context, dateTimeSetListener, hour, minute, false).show();
                break;
            }
            case 5: {
                kotlin.jvm.internal.Ref.ObjectRef mState = this.$date;
                DialogBinding dialogBinding = (DialogBinding) this.$this_setupDateTimePickerWithAlt;
                DateTimeSetListener dateTimeSetListener = new DateTimeSetListener(year, month, dayOfMonth, mState, dialogBinding, 5);
                Context context = this.$context;
                int hour = this.$hour;
                int minute = this.$minute;
                new TimePickerDialog(context, dateTimeSetListener, hour, minute, false).show();
                break;
            }
            // Any position outside 0 to 5, including negative values, lands here. It is forwarded
            // as 6, which the time step handles in its default branch.
            default: {
                kotlin.jvm.internal.Ref.ObjectRef mState = this.$date;
                // Here the target must be a DateTimeLayoutBinding instead of a DialogBinding.
                DateTimeLayoutBinding detailViews = (DateTimeLayoutBinding) this.$this_setupDateTimePickerWithAlt;
                DateTimeSetListener dateTimeSetListener = new DateTimeSetListener(year, month, dayOfMonth, mState, detailViews, 6);
                Context context = this.$context;
                int hour = this.$hour;
                int minute = this.$minute;
                new TimePickerDialog(context, dateTimeSetListener, hour, minute, false).show();
            }
        }
    }
}
