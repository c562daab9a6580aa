/*
 * Holds one vehicle's dashboard snapshot as nullable server fields and turns them into display
 * values: duration text, status colours and backgrounds, a map position and a list of sensor
 * icons. vehicle_current_status drives vehicleCondition, lastUpdate and both status colour
 * getters. formatTime puts vehicleCondition in front of the same duration text that lastDuration
 * builds on its own. generateIconSets builds one IconModel per sensor, keeps a subset chosen by
 * package_name, and drops those marked NO_DATA. All fields are vals, so every method reads the
 * same fixed state and no call order matters.
 */
package com.dorbedex.plus.domain.dto.multiVehicleDashboard

import app.support.DateFormatter
import androidx.core.content.ContextCompat
import enums.IconColor.ACTIVE
import enums.IconColor.FIXED
import enums.IconColor.IN_ACTIVE
import enums.IconColor.NO_DATA
import enums.IconColor.YELLOW
import android.content.Context
import android.widget.TextView
import com.dorbedex.plus.R
import com.dorbedex.plus.domain.model.IconModel
import com.google.android.gms.maps.model.LatLng
import java.time.Duration

data class Data(
    val ac_status: Int?,
    val angle: Int?,
    val battery_percentage: Int?,
    val created_at: String?,
    val device_battery_volt: Int?,
    val device_updatedtime: String?,
    val device_imei: Long?,
    val door_status: Int?,
    val expire_date: String?,
    val fuel_litre: Int?,
    val gpssignal: String?,
    val gsm_status: String?,
    val id: Int?,
    val ignition: Int?,
    val imobilizer_status: Int?,
    val last_duration: String?,
    val last_ignition_off_time: String?,
    val last_ignition_on_time: String?,
    val lattitute: Double?,
    val longitute: Double?,
    val odometer: Double?,
    val power_status: Int?,
    val rpm_value: String?,
    val sec_engine_status: Int?,
    val speed: Int?,
    val temperature: Int?,
    val today_distance: Any?,
    val updated_at: Any?,
    val vehicle_battery_volt: Float?,
    val vehicle_current_status: Int?,
    val vehicle_name: String?,
    val vehicle_status: Int?,
    val vehicle_type: String?,
    val vehicle_type_id: Int?,
    val immobilizer_option: Int?,
    val safe_parking: Int?,
    val speed_limit: Int?,
    val expiry_status: Int,
    val device_make: String,
    val device_make_id: String,
    val device_model_id: String,
    val vehicle_id: Int?,
    val address: String?,
    val immobilizer_status: Int?,
    val installation_date: String?,
    val package_name: String?,

    ) {
    /**
     * Splits last_duration on ":" and converts each part with toLong, so an empty or non-numeric
     * part throws NumberFormatException. The part count picks the layout: 4 means
     * days:hours:minutes:seconds, 3 means hours:minutes:seconds, 2 means minutes:seconds, and 1
     * means seconds.
     */
    fun formatTime(): String {
        if (last_duration == null)
            return ""

        val tempData = last_duration.split(":").map { it.toLong() }

        return when {
            tempData.size == 4 -> {
                // Building a Duration carries overflow into the next unit. "1:25:70:5" is 49 hours
                // plus 70 minutes and 5 seconds, which shows as 2 day 2 hour 10 min 5 sec.
                val duration = Duration.ofDays(tempData[0])
                    .plusHours(tempData[1])
                    .plusMinutes(tempData[2])
                    .plusSeconds(tempData[3])

                val days = duration.toDays()
                val hours = duration.toHours() % 24
                val minutes = duration.toMinutes() % 60
                val seconds = duration.seconds % 60

                "${vehicleCondition()} ($days day $hours hour $minutes min $seconds sec)"
            }

            tempData.size == 3 -> {
                // Everything goes into one total before it is split again. "26:05:09" gives 93909
                // seconds: 1 day, then 7509 / 3600 = 2 hr, then 309 / 60 = 5 min, then 9 sec.
                val totalSeconds = tempData[0] * 3600 + tempData[1] * 60 + tempData[2]
                val days = totalSeconds / (24 * 3600)
                val hours = (totalSeconds % (24 * 3600)) / 3600
                val minutes = (totalSeconds % 3600) / 60
                val seconds = totalSeconds % 60

                // Leading units that are zero are left out, but minutes and seconds always appear,
                // so "00:00:42" gives "(0 min 42 sec)".
                when {
                    days == 0L && hours == 0L && minutes == 0L -> "${vehicleCondition()} (0 min $seconds sec)"
                    days == 0L && hours == 0L -> "${vehicleCondition()} ($minutes min $seconds sec)"
                    days == 0L -> "${vehicleCondition()} ($hours hr $minutes min $seconds sec)"
                    else -> "${vehicleCondition()} ($days day $hours hr $minutes min $seconds sec)"
                }
            }

            tempData.size == 2 -> {
                // Two parts are read as minutes:seconds. Whole hours are shown when present, so
                // "75:10" shows as 1 hr 15 min 10 sec.
                val duration = Duration.ofMinutes(tempData[0]).plusSeconds(tempData[1])
                val hours = duration.toHours()
                val minutes = duration.toMinutes() % 60
                val seconds = duration.seconds % 60
                if (hours == 0L) "${vehicleCondition()} ($minutes min $seconds sec)"
                else "${vehicleCondition()} ($hours hr $minutes min $seconds sec)"
            }

            else -> {
                // One part is read as seconds and shown as whole minutes and seconds. "125"
                // gives "2 min 5 sec".
                val duration = Duration.ofSeconds(tempData[0])
                "${vehicleCondition()} " + "(${duration.toMinutes()} min ${(duration.seconds % 60)} sec)"
            }
        }

    }

    fun getLocation(): LatLng = LatLng(
        lattitute.toString().toDoubleOrNull() ?: 0.0, longitute.toString().toDoubleOrNull() ?: 0.0
    )

    /**
     * Declared as a member extension, so callers need a Data receiver in scope, for example inside
     * with(data). Status 4 and any unknown code fall through to gray. A null device_updatedtime
     * sets null text, which leaves the view empty.
     */
    fun TextView.lastUpdate(context: Context) {
        val color = when (vehicle_current_status) {
            1 -> R.color.green
            2 -> R.color.yellow
            5 -> R.color.black
            3 -> R.color.back_yellow
            else -> R.color.gray
        }

        val bg = when (vehicle_current_status) {
            1 -> R.drawable.bg_green
            2 -> R.drawable.bg_yellow
            5 -> R.drawable.bg_expired
            3 -> R.drawable.bg_back_yellow
            else -> R.drawable.bg_gray
        }

        setTextColor(ContextCompat.getColor(context, color))
        setBackgroundResource(bg)
        text = device_updatedtime?.let { DateFormatter.formatDateTimeForDisplay(it) }
    }

    // Returns a drawable resource for the status description background
    fun getStatusDescriptionColor(): Int = when (vehicle_current_status) {
        // Codes 4 and 6 and any unknown code get status_gray.
        1 -> R.drawable.status_green
        2 -> R.drawable.status_yellow
        3 -> R.drawable.status_back_yellow
        5 -> R.drawable.status_expired
        else -> R.drawable.status_gray
    }

    /**
     * Returns a colour resource, not a drawable. Here 4 maps to black and 5 to expire, and unknown
     * codes get dark_gray.
     */
    fun getStatusDescriptionColor1(): Int = when (vehicle_current_status) {
        1 -> R.color.green
        2 -> R.color.yellow
        4 -> R.color.black
        3 -> R.color.back_yellow
        5 -> R.color.expire
        else -> R.color.dark_gray
    }

    /**
     * Uses the same parsing and the same branch rules as formatTime but leaves out the condition
     * label. A change to either method's arithmetic needs the same change in the other to keep the
     * two texts consistent.
     */
    fun lastDuration(): String {

        if (last_duration == null)
            return ""

        val tempData = last_duration.split(":").map { it.toLong() }

        return when {
            tempData.size == 4 -> {
                val duration = Duration.ofDays(tempData[0])
                    .plusHours(tempData[1])
                    .plusMinutes(tempData[2])
                    .plusSeconds(tempData[3])

                val days = duration.toDays()
                val hours = duration.toHours() % 24
                val minutes = duration.toMinutes() % 60
                val seconds = duration.seconds % 60
                "($days day $hours hour $minutes min $seconds sec)"
            }

            tempData.size == 3 -> {
                val totalSeconds = tempData[0] * 3600 + tempData[1] * 60 + tempData[2]
                val days = totalSeconds / (24 * 3600)
                val hours = (totalSeconds % (24 * 3600)) / 3600
                val minutes = (totalSeconds % 3600) / 60
                val seconds = totalSeconds % 60

                when {
                    days == 0L && hours == 0L && minutes == 0L -> "(0 min $seconds sec)"
                    days == 0L && hours == 0L -> "($minutes min $seconds sec)"
                    days == 0L -> "($hours hr $minutes min $seconds sec)"
                    else -> "($days day $hours hr $minutes min $seconds sec)"
                }
            }

            // "90:30" gives 1 hr 30 min 30 sec. Under 60 minutes, the hour part is left out.
            tempData.size == 2 -> {
                val duration = Duration.ofMinutes(tempData[0]).plusSeconds(tempData[1])
                val hours = duration.toHours()
                val minutes = duration.toMinutes() % 60
                val seconds = duration.seconds % 60
                if (hours == 0L) "($minutes min $seconds sec)"
                else "($hours hr $minutes min $seconds sec)"
            }

            else -> "(${Duration.ofSeconds(tempData[0]).toMinutes()} min ${(Duration.ofSeconds(tempData[0]).seconds % 60)} sec)"
        }
    }

    /**
     * Unknown or null codes return "", so formatTime's output then starts with a space before the
     * bracket.
     */
    fun vehicleCondition(): String {
        return when (vehicle_current_status) {
            1 -> "Stopped"
            2 -> "Idle"
            3 -> "Running"
            4 -> "No data"
            5 -> "Offline"
            6 -> "Expired"
            else -> ""
        }
    }

    /**
     * Each icon's colour decides whether it survives the final filter. NO_DATA icons are dropped,
     * while FIXED, ACTIVE, IN_ACTIVE and YELLOW ones stay.
     */
    fun generateIconSets(context: Context): List<IconModel> {
        // A null temperature marks the icon NO_DATA, so it is removed later.
        val t = IconModel(
            temperature?.let { ACTIVE } ?: NO_DATA,
            R.drawable.t,
            context.getString(R.string.temperature, (temperature?.toString() ?: "0") + "℃"),
        )
        // Only the value 1 counts as on; any other number is IN_ACTIVE, and null is NO_DATA.
        val s = IconModel(
            ac_status?.let { if (it.toString() == "1") ACTIVE else IN_ACTIVE } ?: NO_DATA,
            R.drawable.s,
            context.getString(R.string.ac)
        )

        val sb = IconModel(
            door_status?.let { if (it.toString() == "1") ACTIVE else IN_ACTIVE } ?: NO_DATA,
            R.drawable.sb,
            context.getString(R.string.door)
        )

        // Ignition, power and GPS fall back to FIXED on null rather than NO_DATA, so they stay in
        // the list even without data.
        val i = IconModel(
            ignition?.let { if (it.toString() == "1") ACTIVE else IN_ACTIVE } ?: FIXED,
            R.drawable.i,
            context.getString(R.string.ignition)
        )

        val pw = IconModel(
            power_status?.let { if (it.toString() == "1") ACTIVE else IN_ACTIVE } ?: FIXED,
            R.drawable.pw,
            context.getString(R.string.power)
        )

        val gs = IconModel(
            gpssignal?.let { if (it == "1") ACTIVE else IN_ACTIVE } ?: FIXED,
            R.drawable.gs,
            context.getString(R.string.gps)
        )

        // Battery is hidden when power_status's text contains the character '1' (so 1, 10 or 21
        // all hide it) or when the percentage is null. A null power_status turns into "null",
        // which has no '1', so the battery is still shown.
        val b = IconModel(
            if (power_status.toString().contains('1') || battery_percentage == null) NO_DATA else {
                when {
                    // Thresholds are inclusive: 20 gives YELLOW, 25 gives YELLOW, 40 gives
                    // IN_ACTIVE and 80 gives ACTIVE. The label is the bare number.
                    battery_percentage <= 25 -> YELLOW
                    battery_percentage <= 50 -> IN_ACTIVE
                    else -> ACTIVE
                }
            },
            R.drawable.b,
            battery_percentage?.toString() ?: "0%"
        )

        val bt = IconModel(
            vehicle_battery_volt?.let {
                // Any voltage below 1, such as 0.5, counts as no data and is filtered out.
                if (it >= 1) {
                    ACTIVE
                } else {
                    NO_DATA
                }
            } ?: NO_DATA,
            R.drawable.bt,
            "${vehicle_battery_volt}v"
        )

        val gst = IconModel(
            gsm_status?.let { if (it == "1") ACTIVE else IN_ACTIVE } ?: NO_DATA,
            R.drawable.gst,
            context.getString(R.string.cellular)
        )

        // The colours are inverted compared with the other sensors: status 1 (engaged) shows
        // IN_ACTIVE, 0 shows ACTIVE, and any other value shows YELLOW. Only a null status is
        // dropped.
        val im = immobilizer_status?.let {
            IconModel(
                when (it.toString()) {
                    "1" -> IN_ACTIVE
                    "0" -> ACTIVE
                    else -> YELLOW
                },
                R.drawable.im, context.getString(R.string.immobiliser)
            )
        } ?: IconModel(
            NO_DATA,
            R.drawable.im,
            context.getString(R.string.immobiliser)
        )

        // package_name must match one of these strings exactly; null or any other value gets all
        // ten icons. The filter runs after the list is chosen, so the order of the kept icons is
        // preserved. The "Basic" list leaves out the vehicle battery icon.
        return when (package_name) {
            "Basic" -> listOf(i, pw, gs, b, gst, im)
            "Basic+AC" -> listOf(i, pw, gs, b, s, im, gst, bt)
            "Basic+AC+Temp" -> listOf(i, pw, gs, b, t, s, im, gst, bt)
            "Basic+Door" -> listOf(i, pw, gs, b, sb, im, gst, bt)
            "Basic+Door+AC" -> listOf(i, pw, gs, b, sb, s, im, gst, bt)
            "Basic+Temp" -> listOf(i, pw, gs, b, t, im, gst, bt)
            else -> listOf(i, pw, gs, b, t, sb, s, im, gst, bt)
        }.filterNot { it.color == NO_DATA }
    }
}
