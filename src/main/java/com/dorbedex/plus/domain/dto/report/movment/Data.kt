/*
 * Movement report payload: the vehicle, the queried time span and its movement segments.
 */
package com.dorbedex.plus.domain.dto.report.movment

data class Data(
    val FromTime: String?,
    val Result: List<Result>?,
    val ToTime: String?,
    val Vehicle: Vehicle?
)
