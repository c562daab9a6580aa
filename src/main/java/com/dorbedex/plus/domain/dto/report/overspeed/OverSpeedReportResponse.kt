/*
 * Wraps a nullable list of records with a non-null status code and success flag.
 */
package com.dorbedex.plus.domain.dto.report.overspeed

data class OverSpeedReportResponse(
    val data: List<Data>?,
    val status_code: Int,
    val success: Boolean
)
