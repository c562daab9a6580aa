/*
 * Latitude and longitude where a movement segment starts, the same shape as EndPoint.
 */
package com.dorbedex.plus.domain.dto.report.movment

data class StartPoint(
    val Lat: Double?,
    val Lng: Double?
)
