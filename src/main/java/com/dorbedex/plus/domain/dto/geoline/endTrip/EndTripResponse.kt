/*
 * Pairs a list of this package's trip Data with Status and Message strings.
 */
package com.dorbedex.plus.domain.dto.geoline.endTrip

data class EndTripResponse(
    val Data: List<Data>,
    val Message: String,
    val Status: String
)
