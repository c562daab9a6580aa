/*
 * Immutable parking record holding nullable coordinates and an integer status, with no logic.
 */
package com.dorbedex.plus.domain.dto.dashboard

data class Parking(
    val Latitude: Double?,
    val Longitude: Double?,
    val Status: Int?
)
