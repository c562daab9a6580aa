/*
 * Selects trips by device, date range and a single trip id.
 */
package com.dorbedex.plus.domain.dto.geoline.tripList

data class TripListRequest(
    val DeviceID: Int,
    val FromDate: String,
    val ToDate: String,
    val TripId: Int
)
