/*
 * Describes one recorded device position with speed, angle, ignition and odometer readings.
 */
package com.dorbedex.plus.domain.dto.playBackReport

import com.google.android.gms.maps.model.LatLng

data class Playback(
    val ac_status: Int,
    val angle: Int,
    val device_datetime: String,
    val device_imei: Long,
    val id: Int,
    val ignition: Int,
    val latitude: Double,
    val longitude: Double,
    val odometer: Double,
    val speed: Int,
    val vehicle_name: String
){
    /**
     * Built anew on each read from latitude and longitude for use with Google Maps.
     */
    val latLng : LatLng
    get() = LatLng(latitude, longitude)
}
