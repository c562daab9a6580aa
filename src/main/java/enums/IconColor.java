/*
 * Ties each icon state to a color resource, so the adapter reads the tint straight from the
 * constant with no lookup table of its own.
 */
package enums;

import com.dorbedex.plus.R;

/**
 * State of one sensor icon in a vehicle's icon strip; colorRes is the tint the strip's adapter
 * resolves for it.
 */
public enum IconColor {
    ACTIVE(R.color.green),
    IN_ACTIVE(R.color.red),
    NO_DATA(R.color.grayIcon),
    FIXED(R.color.dark_gray),
    YELLOW(R.color.yellow);

    public final int colorRes;

    IconColor(int colorRes) {
        this.colorRes = colorRes;
    }
}
