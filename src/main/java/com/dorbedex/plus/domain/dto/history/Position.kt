/*
 * Describes one recorded point in a vehicle's history: its location, heading, speed, timestamp and
 * status codes.
 */
package com.dorbedex.plus.domain.dto.history

import com.google.android.gms.maps.model.LatLng

/**
 * latLng is built anew on each read and is null when either coordinate is missing.
 */
data class Position(
    val DI1: Int?,
    val Heading: Double?,
    val Latitude: Double?,
    val Longitude: Double?,
    val Speed: Double?,
    val Timestamp: String?,
    val VehicleStatus: Int?
) {
    /**
     * null değilse, latidute ve longtitude değerlerini verir.
     */
    val latLng: LatLng?
        get() = if (Latitude == null || Longitude == null) null else LatLng(Latitude, Longitude)
}
