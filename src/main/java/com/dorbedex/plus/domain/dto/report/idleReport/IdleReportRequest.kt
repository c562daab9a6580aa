/*
 * Carries the start day, end day and device IMEI for an idle report.
 */
package com.dorbedex.plus.domain.dto.report.idleReport

data class IdleReportRequest(
    val end_day: String,
    val start_day: String,
    val device_imei:String
)
