/*
 * Carries the start day, end day and device IMEI, none nullable, that select one device's geofence
 * report.
 */
package com.dorbedex.plus.domain.dto.report.geofenceReport

data class GeofenceReportRequest(
    val end_day: String,
    val start_day: String,
    val device_imei: String,
)
