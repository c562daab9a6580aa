/*
 * Holds one shared parser for the server pattern, built with the device's default locale when the
 * class loads.
 */
package app.di;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** The server's date-time format. Not synchronized: use from one thread at a time. */
public final class DateFormats {

    public static final DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private DateFormats() {
    }
}
