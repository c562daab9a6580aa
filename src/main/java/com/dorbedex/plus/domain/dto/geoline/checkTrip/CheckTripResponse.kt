/*
 * Wraps a trip-check reply: the trip details plus message and status strings.
 */
package com.dorbedex.plus.domain.dto.geoline.checkTrip

data class CheckTripResponse(
    val Data: Data,
    val Message: String,
    val Status: String
)
