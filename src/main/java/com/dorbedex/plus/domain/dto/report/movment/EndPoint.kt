/*
 * Latitude and longitude where a movement segment ends; either may be null.
 */
package com.dorbedex.plus.domain.dto.report.movment

data class EndPoint(
    val Lat: Double?,
    val Lng: Double?
)
