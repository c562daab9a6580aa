/*
 * Input for starting a trip: device, trip id and type, address, and coordinates as strings.
 */
package com.dorbedex.plus.domain.dto.geoline.startTrip

data class StartTripRequest(
    val Address: String,
    val DeviceID: Int,
    val Latitude: String,
    val Longitude: String,
    val TripId: Int,
    val TripType: Int
)
