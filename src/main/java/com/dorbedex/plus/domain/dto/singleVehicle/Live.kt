/*
 * One position reading: heading angle, speed, and coordinates that may each be null.
 */
package com.dorbedex.plus.domain.dto.singleVehicle

data class Live(
    val angle: Int,
    val latitude: Double?,
    val longitude: Double?,
    val speed: Int
)
