// Stand-in for MPAndroidChart's DefaultValueFormatter (com.github.PhilJay:MPAndroidChart, not served).
package com.github.mikephil.charting.formatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Formats a value with a fixed number of decimal digits. */
public class DefaultValueFormatter extends ValueFormatter {
    private final int digits;

    public DefaultValueFormatter(int digits) {
        this.digits = digits;
    }

    @Override
    public String getFormattedValue(float value) {
        // No thousands separators here: 1234.5 gives "1234.5", where the library's DecimalFormat
        // gives "1,234.5".
        return new BigDecimal(Float.toString(value)).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }
}
