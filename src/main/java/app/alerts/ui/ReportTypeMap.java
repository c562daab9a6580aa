/*
 * Builds a lookup from each ReportType constant's ordinal to a small case number, TRIP as 1
 * through OVER as 6, so callers can branch on a report type with an int switch.
 */
package app.alerts.ui;

import com.dorbedex.plus.domain.model.ReportType;

public abstract class ReportTypeMap {
    /**
     * Indexed by ordinal; a constant not listed here, or one absent at run time (the caught
     * NoSuchFieldError), keeps the default 0, so no numbered case matches it.
     */
    public static final int[] $SwitchMap$com$dorbedex$plus$domain$model$ReportType;

    static {
        int[] mapping = new int[ReportType.values().length];
        try {
            mapping[ReportType.TRIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReportType.DISTANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReportType.IDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReportType.STOPPAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReportType.GEOFENCE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReportType.OVER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorbedex$plus$domain$model$ReportType = mapping;
    }
}
