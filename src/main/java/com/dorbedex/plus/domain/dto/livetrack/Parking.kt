/*
 * Pairs a nullable coordinate with an integer status code.
 */
package com.dorbedex.plus.domain.dto.livetrack

data class Parking(
    val Latitude: Double?,
    val Longitude: Double?,
    val Status: Int?
)
