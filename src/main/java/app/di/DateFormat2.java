package app.di;

/** Output patterns for the server's "yyyy-MM-dd HH:mm:ss" times (DateFormatter.formatDateWithPattern). */
public enum DateFormat2 {
    DATE("yyyy-MM-dd"),
    TIME("hh:mm aa"),
    FULL_DATE_TIME("dd-MMM-yyyy hh:mm:ss aa");

    public final String value;

    DateFormat2(String value) {
        this.value = value;
    }
}
