/*
 * Wraps a list of trip rows with message and status strings.
 */
package com.dorbedex.plus.domain.dto.geoline.tripList

data class TripListResponse(
    val Data: List<Data>,
    val Message: String,
    val Status: String
)
