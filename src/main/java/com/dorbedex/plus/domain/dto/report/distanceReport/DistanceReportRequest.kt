/*
 * Carries the device IMEI and the start and end days that bound a distance report.
 */
package com.dorbedex.plus.domain.dto.report.distanceReport

data class DistanceReportRequest(
    val device_imei: String,
    val end_day: String,
    val start_day: String
)
