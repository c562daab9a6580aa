/*
 * Wraps a report result: a status code, a success flag and a nullable list of Data rows.
 */
package com.dorbedex.plus.domain.dto.report.geofenceReport

data class GeofenceReportResponse(
    val data: List<Data>?,
    val status_code: Int,
    val success: Boolean
)
