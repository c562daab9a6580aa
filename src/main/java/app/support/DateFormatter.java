/*
 * Static date helpers built on SimpleDateFormat. They format the current time, or now shifted back
 * by an hour or some days, as "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" text, reformat or parse text
 * in that second server format, and show a date-range dialog. Most public methods are aliases that
 * delegate to a small set of core methods, so changing a core method changes every alias. Most
 * core methods build fresh formatters per call and swallow any exception, returning a fixed
 * fallback: the placeholder " --/---/----", an empty string, or, for Calendar results, the current
 * time.
 */
package app.support;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.di.ConfirmClickListener;
import app.di.DateFormat2;
import app.di.DateFormats;
import bindings.DialogBinding;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public abstract class DateFormatter {

    public static void showDateRangeDialog(Context context, String dialogTitle, String startDate, String endDate, boolean isDateFrom, Function0 dismissListener, Function2 confirmListener) {

        // The range lives in Kotlin Ref holders rather than plain locals because the listeners
        // below receive the holders themselves, so they see whatever value is stored in a holder
        // when they run, not a copy taken now.
        Ref.ObjectRef dateFrom = new Ref.ObjectRef();
        dateFrom.element = startDate;

        Ref.ObjectRef dateTo = new Ref.ObjectRef();
        dateTo.element = endDate;

        DialogBinding dialogBinding = DialogBinding.inflate(LayoutInflater.from(context));

        AlertDialog dialog = new AlertDialog.Builder(context).setView((RelativeLayout)dialogBinding.rootLayout).create();
        // Guarded in case getWindow returns null. A transparent window background leaves only the
        // inflated layout's own drawing visible.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Back presses and outside taps no longer dismiss the dialog, so it closes only through
        // code such as the view listeners.
        dialog.setCancelable(false);
        TextView titleText = (TextView) dialogBinding.titleView;
        titleText.setText(dialogTitle);
        ((ImageView) dialogBinding.closeView).setOnClickListener(new app.di.DismissClickListener(dialog, 0));
        EditText dateFromText = (EditText) dialogBinding.dateFromView;
        dateFromText.setOnClickListener(new app.di.DatePickerClickListener(dateFrom, context, dialogBinding, 1));
        EditText dateToText = (EditText) dialogBinding.dateToView;
        dateToText.setOnClickListener(new app.di.DateLimitPickerListener(dateFrom, isDateFrom, dateTo, context, dialogBinding));
        Button submit = (Button) dialogBinding.submitView;
        // Submit gets both holders, the dialog and confirmListener, so confirmation works from the
        // holders' values at tap time, not from the strings passed in here.
        submit.setOnClickListener(new ConfirmClickListener(dialogBinding, confirmListener, dateFrom, dateTo, dialog, context, 1));
        ((ImageView) dialogBinding.closeView).setOnClickListener(new app.di.DismissActionListener(dialog, dismissListener));
        dialog.show();
    }

    public static long parseDateToMillis(String dateString) throws ParseException {
        // Define the date format
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Text that doesn't match the pattern throws ParseException to the caller. Parsing is
        // lenient by default, so a month of 13 rolls into the next year instead of failing, and
        // DateFormat.parse may ignore text after the seconds field.
        Date date = dateFormatter.parse(dateString);
        // The text is read as local time in the default time zone, so the same string gives
        // different millis in different zones. The 0 is kept only if parse yields null.
        long milliseconds = 0;
        if (date != null) {
            milliseconds = date.getTime();
        }
        return milliseconds;
    }

    public static Calendar parseCalendarWithFormat(String date, SimpleDateFormat formatter) {
        // The caller's formatter decides the pattern, time zone and leniency; a successful parse
        // replaces this now-valued calendar's time.
        Calendar calendar = Calendar.getInstance();
        try {
            Date parsedDate = formatter.parse(date);
            calendar.setTime(parsedDate);
        } catch (Exception e) {
            // Parsing errors leave the current time
        }
        return calendar;
    }

    public static Calendar parseCalendar(String date) {
        // Reads the static DateFormats.DEFAULT_FORMAT instead of building a formatter, so the
        // accepted pattern is whatever that object holds; otherwise this matches
        // parseCalendarWithFormat.
        DateFormat formatter = DateFormats.DEFAULT_FORMAT;
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(formatter.parse(date));
        } catch (Exception e) {
            // Parsing errors leave the current time
        }
        return calendar;
    }

    public static String formatDateTimeForDisplay(String dateTimeString) {
        String formattedDate;
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // Input is the server's 24-hour text. Output is 12-hour with the month abbreviated in
            // the default locale, so an hour of 15 prints as 03 followed by the PM marker.
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.getDefault());
            Date date = inputFormat.parse(dateTimeString);
            formattedDate = outputFormat.format(date != null ? date : new Date());
        } catch(Exception e) {
            // Any failure, most often text that doesn't match the input pattern, returns this
            // fixed placeholder instead of throwing.
            formattedDate = " --/---/----";
        }
        return formattedDate;
    }

    public static String formatDateWithPattern(String dateTimeString, DateFormat2 formatterEnum) {
        String formattedDate;
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // formatterEnum.value is the output pattern. A null enum or an invalid pattern throws
            // inside the try and so yields the placeholder.
            SimpleDateFormat outputFormat = new SimpleDateFormat(formatterEnum.value);
            Date date = inputFormat.parse(dateTimeString);
            formattedDate = outputFormat.format(date != null ? date : new Date());
        } catch(Exception e) {
            formattedDate = " --/---/----";
        }
        return formattedDate;
    }

    /** Same as {@link #formatDateTimeForDisplay}. */
    public static String format(String dateTimeString) {
        return formatDateTimeForDisplay(dateTimeString);
    }

    /** Same as {@link #formatDateWithPattern}. */
    public static String format(String dateTimeString, DateFormat2 formatterEnum) {
        return formatDateWithPattern(dateTimeString, formatterEnum);
    }

    /** Same as {@link #formatDateWithPattern}. */
    public static String formatDate(String dateTimeString, DateFormat2 formatterEnum) {
        return formatDateWithPattern(dateTimeString, formatterEnum);
    }

    public static String formatWebDateWithPattern(String webDate, String outputPattern) {
        String localDate;
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
            Date date = inputFormat.parse(webDate);
            // Unlike the other formatters, every failure here, including a bad outputPattern,
            // gives an empty string rather than the placeholder.
            localDate = outputFormat.format(date);
        } catch(Exception e) {
            localDate = "";
        }
        return localDate;
    }

    public static String currentDateTime() {
        String formattedDate;
        try {
            // Formats now in the same pattern the parsers above read; most "now" aliases below
            // return this.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            formattedDate = formatter.format(calendar.getTime());
        } catch(Exception e) {
            formattedDate = " --/---/----";
        }
        return formattedDate;
    }

    /**
     * Same output as currentDateTime, built separately.
     */
    public static String currentDateTimeText() {
        String formattedDate;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            formattedDate = formatter.format(calendar.getTime());
        } catch(Exception e) {
            formattedDate = " --/---/----";
        }
        return formattedDate;
    }

    public static String currentDate() {
        String formattedDate;
        try {
            // Date only, with no time part; defaultStartDate and getEndDate build on this.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            formattedDate = formatter.format(calendar.getTime());
        } catch(Exception e) {
            formattedDate = " --/---/----";
        }
        return formattedDate;
    }

    /**
     * Same output as currentDateTime, built separately.
     */
    public static String currentDateTimeStamp() {
        String formattedDate;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            formattedDate = formatter.format(calendar.getTime());
        } catch(Exception e) {
            formattedDate = " --/---/----";
        }
        return formattedDate;
    }

    public static String dateTimeOneHourAgo() {
        String formattedDate;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            // Calendar.add carries across day boundaries, so at 00:30 this gives 23:30 on the
            // previous date.
            calendar.add(Calendar.HOUR, -1);
            formattedDate = formatter.format(calendar.getTime());
        } catch(Exception e) {
            formattedDate = " --/---/----";
        }
        return formattedDate;
    }

    public static String dateOneWeekAgo() {
        String formattedDate;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            // Subtracting days carries into earlier months: on the 3rd, after a 30-day month, this
            // gives the 26th of that month.
            calendar.add(Calendar.DATE, -7);
            formattedDate = formatter.format(calendar.getTime());
        } catch(Exception e) {
            formattedDate = " --/---/----";
        }
        return formattedDate;
    }

    public static String dateYesterday() {
        String formattedDate;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            // yesterday, selectedDay, firstTabStartDate and n all return this value.
            calendar.add(Calendar.DATE, -1);
            formattedDate = formatter.format(calendar.getTime());
        } catch(Exception e) {
            formattedDate = " --/---/----";
        }
        return formattedDate;
    }

    public static String dayOfWeekName(String date) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date parsedDate = inputFormat.parse(date);
            Calendar calendar = Calendar.getInstance();
            // A null parse result keeps the calendar at now, so the method gives today's name.
            if (parsedDate != null) {
                calendar.setTime(parsedDate);
            }
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes this
            // table: a Wednesday gives 4, then index 3, "Wed". The names stay English whatever the
            // default locale.
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            String[] dayNames = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
            return dayNames[dayOfWeek - 1];
        } catch (ParseException e) {
            // The original ParseException escapes even though the method declares none, so only a
            // catch of Exception or a broader type can intercept it.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so the
        // original exception is thrown unchanged. The RuntimeException return type only lets
        // callers write throw before the call.
        throw (T) thrown;
    }
    /** Now, as the end of a report range ("yyyy-MM-dd HH:mm:ss"). */
    public static String today() {
        return currentDateTime();
    }

    /** Yesterday's date ("yyyy-MM-dd"). */
    public static String yesterday() {
        return dateYesterday();
    }

    /** The one whole day a report's day tab covers: yesterday ("yyyy-MM-dd"). */
    public static String selectedDay() {
        return dateYesterday();
    }

    /**
     * Same as dateYesterday but two days back; near the start of a month it lands in the previous
     * month.
     */
    public static String twoDaysAgo() {
        String formattedDate;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -2);
            formattedDate = formatter.format(calendar.getTime());
        } catch(Exception e) {
            formattedDate = " --/---/----";
        }
        return formattedDate;
    }

    /** A report's range before one is picked: from today's midnight ... */
    public static String defaultStartDate() {
        // Appends a fixed midnight so the result has the full server pattern. If currentDate falls
        // back, this gives the placeholder followed by " 00:00:00".
        return currentDate() + " 00:00:00";
    }

    /** ... to now. */
    public static String defaultEndDate() {
        return currentDateTime();
    }

    /** Now in the server's format, the latest end a range picker allows. */
    public static String currentWebDate() {
        return currentDateTime();
    }

    /** A server-format time ("yyyy-MM-dd HH:mm:ss") as a Calendar; unparseable text gives now. */
    public static Calendar parseWebCalendar(String date) {
        return parseCalendarWithFormat(date, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
    }

    /** Today's date ("yyyy-MM-dd"), the date a new share link starts on. */
    public static String getDate() {
        return currentDate();
    }

    /** Today's date ("yyyy-MM-dd"). */
    public static String getCurrentDate() {
        return currentDate();
    }

    /** Now ("yyyy-MM-dd HH:mm:ss"). */
    public static String getCurrentTime() {
        return currentDateTime();
    }

    /** The first day of the last week ("yyyy-MM-dd"), where a day report starts. */
    public static String getStartDate() {
        return dateOneWeekAgo();
    }

    /** Today's date ("yyyy-MM-dd"), where a day report ends. */
    public static String getEndDate() {
        return currentDate();
    }

    /** A range picker's first start: midnight a week ago ("yyyy-MM-dd HH:mm:ss"). */
    public static String getRangeStartDate() {
        // Paired with getRangeEndDate, the first range spans seven days plus the hours elapsed
        // today: at 10:00 that is seven days and ten hours.
        return dateOneWeekAgo() + " 00:00:00";
    }

    /** A range picker's first end: now ("yyyy-MM-dd HH:mm:ss"). */
    public static String getRangeEndDate() {
        return currentDateTime();
    }

    /** Start day of the first tab of a list of trips: yesterday (the second tab asks today alone). */
    public static String firstTabStartDate() {
        return dateYesterday();
    }

    /** Start day of the third ("week") tab of a list of trips. */
    public static String thirdTabStartDate() {
        return dateOneWeekAgo();
    }

    // The names the screens and rows call these helpers by.

    public static String format(String webDate, String outputPattern) {
        // Java picks this over format(String, DateFormat2) by the static type of the second
        // argument. A bare null literal there matches both overloads and doesn't compile.
        return formatWebDateWithPattern(webDate, outputPattern);
    }

    public static Calendar parseCalendar(String date, SimpleDateFormat formatter) {
        // Overload of parseCalendar(String) that takes the caller's formatter instead of the
        // static default one.
        return parseCalendarWithFormat(date, formatter);
    }

    public static void showRange(Context context, String dialogTitle, String startDate, String endDate, boolean isDateFrom, Function0 dismissListener, Function2 confirmListener) {
        // showRange and showDateRangePicker both pass every argument unchanged to
        // showDateRangeDialog.
        showDateRangeDialog(context, dialogTitle, startDate, endDate, isDateFrom, dismissListener, confirmListener);
    }

    public static void showDateRangePicker(Context context, String dialogTitle, String startDate, String endDate, boolean isDateFrom, Function0 dismissListener, Function2 confirmListener) {
        showDateRangeDialog(context, dialogTitle, startDate, endDate, isDateFrom, dismissListener, confirmListener);
    }

    // The one-letter names the replay screen reads its default times by.

    /** Now ("yyyy-MM-dd HH:mm:ss"). */
    public static String g() {
        return currentDateTime();
    }

    /** Now ("yyyy-MM-dd HH:mm:ss"). */
    public static String k() {
        return currentDateTime();
    }

    /** One hour ago. */
    public static String i() {
        return dateTimeOneHourAgo();
    }

    /** The day one week ago. */
    public static String j() {
        return dateOneWeekAgo();
    }

    /** Today. */
    public static String l() {
        return currentDate();
    }

    /** Yesterday. */
    public static String n() {
        return dateYesterday();
    }
}
