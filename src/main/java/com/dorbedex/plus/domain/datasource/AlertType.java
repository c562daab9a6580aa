/*
 * Lists the alert kinds, each with a numeric type used in alert data and a readable title. The
 * companion's valueOf turns a number back into a constant, and $ENTRIES and Companion are built
 * once in the static initializer after the constants exist.
 */
package com.dorbedex.plus.domain.datasource;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum AlertType {
    AC_ON(1, "AC ON"),
    AC_OFF(2, "AC OFF"),
    IGNITION_ON(3, "Ignition On"),
    IGNITION_OFF(4, "Ignition Off"),
    OVER_SPEED_ALERT(5, "Over Speed Alert"),
    /**
     * No constant has number 6, so a lookup of 6 yields null.
     */
    SOS_ALERT(7, "SOS Alert"),
    OIl_ALERT(8, "Oil Alert"),
    POWER_OFF(9, "Power Off"),
    GEO_IN(10, "Geo In"),
    GEO_OUT(11, "Geo Out"),
    ACCELERATION(12, "Acceleration"),
    BREAKING(13, "Breaking"),
    CORNERING(14, "Cornering"),
    SPEED_BREAKING_BUMP(15, "Speed Breaker bump"),
    ACCIDENT(16, "Accident"),
    FUEL_FILL(17, "Fuel Fill"),
    FUEL_DIP(18, "Fuel Dip"),
    SOS_ON(19, "SOS On"),
    POWER_ON(20, "Power On"),
    BOX_COVER_CLOSE(21, "Box Cover Close"),
    POWER_OFF_INTERNAL_BATTERY(22, "Power OFF (Internal Battery ON)"),
    INTERNAL_BATTERY_LOW(23, "Internal Battery Low"),
    SIM_TRAY_OPEN(24, "Sim Tray Open"),
    INTERNAL_BATTERY_NORMAL(25, "Internal Battery Normal"),
    PROMOTION(26, "Promotion");

    private static final EnumEntries $ENTRIES;
    public static final Companion Companion;

    private final int type;
    private final String title;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private AlertType(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    static {
        // values() is safe here because enum constants are created before this static block runs.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Scans the constants in declaration order and returns the first whose number equals type.
         * The numbers are unique, so at most one can match. Any other value, such as 6, 0 or -1,
         * returns null rather than throwing.
         */
        public final AlertType valueOf(int type) {
            for (AlertType alertType : AlertType.values()) {
                if (alertType.getType() == type) {
                    return alertType;
                }
            }
            return null;
        }
    }
}
