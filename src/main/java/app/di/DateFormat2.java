/*
 * Each constant holds a SimpleDateFormat pattern in value; hh with aa gives 12-hour time such as
 * 02:30 PM, and FULL_DATE_TIME adds seconds.
 */
package app.di;

/**
 * Display patterns for the server's "yyyy-MM-dd HH:mm:ss" times; value is the SimpleDateFormat
 * pattern that DateFormatter.formatDateWithPattern writes with.
 */
public enum DateFormat2 {
    DATE("dd-MMM-yyyy"),
    TIME("hh:mm aa"),
    FULL_DATE_TIME("dd-MMM-yyyy hh:mm:ss aa");

    public final String value;

    DateFormat2(String value) {
        this.value = value;
    }
}
