/*
 * Builds a lookup table, sized to the number of ReportType constants, that maps each position to a
 * case number from 1 to 6. Each entry is set in its own try block that catches NoSuchFieldError,
 * so an error for one entry leaves that slot at 0 and the rest filled. Positions 4 and 5 map to 6
 * and 5.
 */
package app.ui.handlers;

import com.dorbedex.plus.domain.model.ReportType;

public abstract class TypeSwitchMap {
    public static final int[] $SwitchMap$app$ui$handlers$ReportType;

    static {
        int[] n = new int[ReportType.values().length];
        try {
            ReportType type = ReportType.DISTANCE;
            n[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ReportType type = ReportType.DISTANCE;
            n[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ReportType type = ReportType.DISTANCE;
            n[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ReportType type = ReportType.DISTANCE;
            n[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ReportType type = ReportType.DISTANCE;
            n[5] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ReportType type = ReportType.DISTANCE;
            n[4] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$ui$handlers$ReportType = n;
    }
}
