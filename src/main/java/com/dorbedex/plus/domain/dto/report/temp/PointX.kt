/*
 * Holds a Lat and Lng pair as nullable Double values.
 */
package com.dorbedex.plus.domain.dto.report.temp

data class PointX(
    val Lat: Double?,
    val Lng: Double?
)
