/*
 * Names the trip to end by TripId and DeviceID, with its end address and coordinates.
 */
package com.dorbedex.plus.domain.dto.geoline.endTrip

data class EndTripRequest(
    val Address: String,
    val DeviceID: Int,
    val Latitude: String,
    val Longitude: String,
    val TripId: Int
)
