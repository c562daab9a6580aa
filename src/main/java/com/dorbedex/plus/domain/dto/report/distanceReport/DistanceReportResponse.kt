/*
 * Wraps distance-report rows with a status code and a success flag; the row list may be null.
 */
package com.dorbedex.plus.domain.dto.report.distanceReport

data class DistanceReportResponse(
    val data: List<Data>?,
    val status_code: Int,
    val success: Boolean
)
