/*
 * Describes one stoppage record for a vehicle and device, with its start and end times and parking
 * duration kept as strings and an optional start position.
 */
package com.dorbedex.plus.domain.dto.stoppagePoint

import com.google.android.gms.maps.model.LatLng

data class Data(
    val device_imei: Long,
    val end_datetime: String,
    val id: Int,
    val parking_duration: String,
    val start_datetime: String,
    val start_latitude: Double?,
    val start_longitude: Double?,
    val vehicle_id: Int,
    val vehicle_name: String,

) {
    /**
     * Built anew on each read; it is null unless both start coordinates are present, so one
     * missing value drops the point.
     */
    val latLng: LatLng?
        get() = if (start_latitude != null && start_longitude != null) {
            LatLng(start_latitude, start_longitude)
        } else {
            null
        }
}
