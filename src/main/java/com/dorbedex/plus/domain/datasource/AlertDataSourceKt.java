/*
 * Maps an alert record to what a notification shows: a title id, an icon id and a blue flag. The
 * record's numeric type id is turned into an AlertType through the companion lookup in AlertType,
 * and a switch then picks the title and icon pair for that type. Most types keep the blue flag,
 * and a few set it false. Any type without its own case, and any id that matches no AlertType,
 * gets an option with null title and icon and the flag left true.
 */
package com.dorbedex.plus.domain.datasource;

import com.dorbedex.plus.domain.dto.alert.Data;

import kotlin.jvm.internal.Intrinsics;

public final class AlertDataSourceKt {

    // Title is a string resource id, icon a drawable resource id.
    public static final AlertOption alertNotificationBuilder(Data alert) {
        int title;
        int icon;
        // Starts true; the cases that set it false give an option that is not blue.
        boolean isBlue = true;
        // Kotlin's parameter check throws a NullPointerException on a null alert before any field
        // is read.
        Intrinsics.checkNotNullParameter(alert, "alert");
        // A null alert_type_id becomes -1, which matches no AlertType number, so the lookup
        // returns null. For example, id 3 gives IGNITION_ON and id 6 gives null.
        AlertType alertType = AlertType.Companion.valueOf(alert.getAlert_type_id() != null ? alert.getAlert_type_id().intValue() : -1);
        // Unknown or missing types give a blue option with no title or icon.
        if (alertType == null) {
            return new AlertOption(null, null, isBlue);
        }
        switch (alertType) {
            case IGNITION_ON:
                title = 2131951834;
                icon = 2131165363;
                break;
            case IGNITION_OFF:
                title = 2131951838;
                icon = 2131165362;
                // Off, over-speed, dip, fill and geo-out events are not blue; their matching "on"
                // events are.
                isBlue = false;
                break;
            case AC_ON:
                title = 2131951649;
                icon = 2131165359;
                break;
            case AC_OFF:
                title = 2131951648;
                icon = 2131165358;
                isBlue = false;
                break;
            case OVER_SPEED_ALERT:
                title = 2131952007;
                icon = 2131165366;
                isBlue = false;
                break;
            case POWER_ON:
                title = 2131952044;
                icon = 2131165369;
                break;
            case POWER_OFF:
                title = 2131952042;
                icon = 2131165370;
                isBlue = false;
                break;
            case OIl_ALERT:
                title = 2131951997;
                icon = 2131165372;
                break;
            case SOS_ALERT:
            // SOS_ALERT (7) and SOS_ON (19) fall through to the same title and icon.
            case SOS_ON:
                title = 2131952090;
                icon = 2131165371;
                break;
            case GEO_IN:
                title = 2131951813;
                icon = 2131165360;
                break;
            case GEO_OUT:
                title = 2131951814;
                icon = 2131165361;
                isBlue = false;
                break;
            case SIM_TRAY_OPEN:
                title = 2131952088;
                icon = 2131165364;
                break;
            case FUEL_DIP:
                title = 2131951809;
                icon = 2131165367;
                isBlue = false;
                break;
            case FUEL_FILL:
                title = 2131951810;
                icon = 2131165368;
                isBlue = false;
                break;
            case ACCELERATION:
                title = 2131951651;
                icon = 2131165358;
                break;
            case BREAKING:
                // BREAKING and every case after it down to INTERNAL_BATTERY_NORMAL use the same
                // icon id and differ only in title.
                title = 2131951687;
                icon = 2131165623;
                break;
            case CORNERING:
                title = 2131951724;
                icon = 2131165623;
                break;
            case SPEED_BREAKING_BUMP:
                title = 2131952093;
                icon = 2131165623;
                break;
            case ACCIDENT:
                title = 2131951652;
                icon = 2131165623;
                break;
            case BOX_COVER_CLOSE:
                title = 2131951686;
                icon = 2131165623;
                break;
            case POWER_OFF_INTERNAL_BATTERY:
                title = 2131952043;
                icon = 2131165623;
                break;
            case INTERNAL_BATTERY_LOW:
                title = 2131951845;
                icon = 2131165623;
                break;
            case INTERNAL_BATTERY_NORMAL:
                title = 2131951846;
                icon = 2131165623;
                break;
            // Reached by PROMOTION (26), the only constant without a case, which gets the same
            // empty blue option as an unknown type.
            default:
                return new AlertOption(null, null, isBlue);
        }
        // Every case that breaks out of the switch has set both title and icon, so neither is null
        // here.
        return new AlertOption(title, icon, isBlue);
    }
}
