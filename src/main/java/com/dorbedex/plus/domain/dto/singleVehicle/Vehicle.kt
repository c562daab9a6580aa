/*
 * Holds one vehicle's tracking record and turns parts of it into display values: a status label
 * from vehicle_current_status, a label-plus-duration text from last_duration, and a map coordinate
 * from the latitude and longitude fields. formatTime calls vehicleCondition to prefix every
 * result, so both texts depend on vehicle_current_status.
 */
package com.dorbedex.plus.domain.dto.singleVehicle

import com.google.android.gms.maps.model.LatLng

data class Vehicle(
    val ac_status: Int?,
    val angle: Int,
    val battery_percentage: Int?,
    val created_at: String?,
    val device_battery_volt: Int?,
    val device_updatedtime: String?,
    val deviceimei: Long?,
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
    val today_distance: Int?,
    val updated_at: Any?,
    val vehicle_battery_volt: Int?,
    val vehicle_current_status: Int?,
    val vehicle_id: Int?,
    val vehicle_name: String?,
    val vehicle_status: Int?,
    val vehicle_type: String?,
    val vehicle_type_id: Int?
){

    /**
     * Codes 1 to 5 map to labels; null or any other value gives an empty string, and formatTime
     * then prefixes that as is.
     */
    fun vehicleCondition(): String {
        return when (vehicle_current_status) {
            1 -> "Stopped"
            2 -> "Idle"
            3 -> "Running"
            4 -> "No data"
            5 -> "Offline"
            else -> ""
        }
    }

    // last_duration is colon-separated: [days:]hours:minutes:seconds, or fewer parts
    fun formatTime(): String {
        val duration = last_duration ?: return ""
        // Each part must parse as a Long, so an empty or non-numeric part, such as one left by a
        // trailing colon, throws NumberFormatException.
        val converted = duration.split(":").toList().map { it.toLong() }
        if (converted.size == 4) {
            // Summing into a Duration carries overflowing fields upward: 1:25:70:10 gives 2 day 2
            // hour 10 min 10 sec.
            val days = java.time.Duration.ofDays(converted[0])
                .plusHours(converted[1]).plusMinutes(converted[2]).plusSeconds(converted[3])
            val day = days.toDays()
            val hour = days.toHours() % 24
            val minute = days.toMinutes() % 60
            val second = days.seconds % 60
            return "${this.vehicleCondition()} (${day} day ${hour} hour ${minute} min ${second} sec)"
        }
        if (converted.size == 3) {
            val days = java.time.Duration.ofHours(converted[0]).plusMinutes(converted[1])
                .plusSeconds(converted[2])
            // Whole days are dropped by % 24 and not shown, so 25:00:05 displays as 1 hour 0 min 5
            // sec.
            val hour = days.toHours() % 24
            val minute = days.toMinutes() % 60
            val second = days.seconds % 60
            return "${this.vehicleCondition()} (${hour} hour ${minute} min ${second} sec)"
        }
        if (converted.size == 2) {
            val days = java.time.Duration.ofMinutes(converted[0]).plusSeconds(converted[1])
            // Hours are not wrapped here and appear only when nonzero: 90:30 gives 1 hour 30 min
            // 30 sec, while 5:07 gives 5 min 7 sec.
            val hour = days.toHours()
            val minute = days.toMinutes() % 60
            val second = days.seconds % 60
            if (hour > 0) return "${this.vehicleCondition()} (${hour} hour ${minute} min ${second} sec)"
            return "${this.vehicleCondition()} (${minute} min ${second} sec)"
        }
        // One part counts as seconds, shown as whole minutes and seconds.
        val days = java.time.Duration.ofSeconds(converted[0])
        val second = days.seconds % 60
        // 125 gives 2 min 5 sec.
        return "${this.vehicleCondition()}(${days.toMinutes()} min ${second} sec)"
    }

    val location: LatLng
        get() {
            return LatLng(lattitute.toString().toDoubleOrNull() ?: 0.0, longitute.toString().toDoubleOrNull() ?: 0.0)
        }

}
