/*
 * Carries a device IMEI and a start-to-end day range, all as strings.
 */
package com.dorbedex.plus.domain.dto.report.parkingReports

data class ParkingReportRequest(
    val end_day: String,
    val start_day: String,
    val device_imei: String,
)
