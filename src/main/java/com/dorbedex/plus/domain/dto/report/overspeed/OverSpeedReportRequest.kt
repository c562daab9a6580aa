/*
 * Carries a device IMEI and a start and end day; only speed may be null.
 */
package com.dorbedex.plus.domain.dto.report.overspeed

data class OverSpeedReportRequest(
    val device_imei: String,
    val end_day: String,
    val speed: String?,
    val start_day: String
)
