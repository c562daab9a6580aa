/*
 * Holds one trip's device, start and end points, dates, id, status and type.
 */
package com.dorbedex.plus.domain.dto.geoline.checkTrip

/**
 * End fields are typed Any, so readers must check or cast them before use, while start fields are
 * strings.
 */
data class Data(
    val DeviceID: String,
    val EndAddress: Any,
    val EndLatitude: Any,
    val EndLongitude: Any,
    val StartAddress: String,
    val StartLatitude: String,
    val StartLongitude: String,
    val TripEndDate: Any,
    val TripId: Int,
    val TripStartDate: String,
    val TripStatus: Int,
    val TripType: String
)
