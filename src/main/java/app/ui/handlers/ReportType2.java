/*
 * Pairs each report with a title string resource and an icon drawable resource, read through
 * titleRes and iconRes. The alias constants STOP, TRIP, DISTANCE and Speed are the same instances
 * as the entries they name. So == and switch on an alias match that entry, and the aliases add no
 * ordinals.
 */
package app.ui.handlers;

import com.dorbedex.plus.R;

/**
 * The entries of the reports menu. The report screen receives one as its "type" extra (an enum
 * is Serializable) and picks the request by it; the first six keep the order that the
 * date-range handler's ordinal switch and TypeSwitchMap follow.
 */
public enum ReportType2 {
    /**
     * Ordinals run from 0 for DISTANCE_REPORT to 7 for SPEED_REPORT. Inserting or reordering any
     * of the first six entries shifts the ordinals that the switch code depends on.
     */
    DISTANCE_REPORT(R.string.report_distance, R.drawable.ic_navigation),
    PARKING_REPORT(R.string.report_parking, R.drawable.ic_parking),
    IDLE_REPORT(R.string.report_idle, R.drawable.ic_clock),
    KEY_ON_OFF_REPORT(R.string.report_key_on_off, R.drawable.ic_ignition),
    OVER_SPEED_REPORT(R.string.report_over_speed, R.drawable.ic_over_speed),
    GEO_FENCE_REPORT(R.string.report_geofence, R.drawable.add_zone),
    TRIP_REPORT(R.string.report_trip, R.drawable.ic_location),
    SPEED_REPORT(R.string.report_speed, R.drawable.ic_report);

    /** The stop (parking) report, the PDF layout used when no type was chosen. */
    public static final ReportType2 STOP = PARKING_REPORT;
    /** The trip (key on/off) report that the live view's trip button opens. */
    public static final ReportType2 TRIP = TRIP_REPORT;

    /** The distance report, which the date-range handler requests when no type was chosen. */
    public static final ReportType2 DISTANCE = DISTANCE_REPORT;

    /** The speed report under the name the reports menu's handler uses. */
    public static final ReportType2 Speed = SPEED_REPORT;

    public final int titleRes;
    public final int iconRes;

    ReportType2(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
