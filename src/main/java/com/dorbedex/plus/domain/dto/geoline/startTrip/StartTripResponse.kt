/*
 * Wraps one trip-start result with top-level message and status strings.
 */
package com.dorbedex.plus.domain.dto.geoline.startTrip

data class StartTripResponse(
    val Data: Data,
    val Message: String,
    val Status: String
)
