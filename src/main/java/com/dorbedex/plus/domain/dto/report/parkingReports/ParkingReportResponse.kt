/*
 * Pairs a status code and success flag with the rows; a null data list differs from an empty one.
 */
package com.dorbedex.plus.domain.dto.report.parkingReports

data class ParkingReportResponse(
    val data: List<Data>?,
    val status_code: Int,
    val success: Boolean
)
