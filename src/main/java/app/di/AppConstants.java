/*
 * Holds shared static values: two date-time formatters with the pattern yyyy-MM-dd HH:mm:ss, a
 * notification tag string, a four-entry long array and a stored-key name. All of them are set
 * once, when the class is first loaded.
 */
package app.di;

import java.text.SimpleDateFormat;

public abstract class AppConstants {
    public static final SimpleDateFormat dateTimeFormat;
    public static final SimpleDateFormat dateTimeFormatAlt;
    public static final String notificationTag;
    public static final long[] vibrationPattern;
    /** The stored key of the replay's playing flag. */
    public static final String Playing = "Playing";

    static {
        // Loads the date format enum together with this class
        DateFormat2 dateFormat = DateFormat2.DATE;
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        new SimpleDateFormat("M/d/yyyy");
        new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa");
        new SimpleDateFormat("MMM dd, yyyy");
        // A separate formatter object with the same pattern. DateTimeSetListener uses this one for
        // positions 4 and 5 and dateTimeFormat for every other position.
        dateTimeFormatAlt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        notificationTag = "com.gps.dorbedex.Notification";
        vibrationPattern = new long[]{0L, 1000L, 500L, 1000L};
    }
}
