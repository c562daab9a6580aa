/*
 * Carries a device IMEI and start and end days, all as non-null strings.
 */
package com.dorbedex.plus.domain.dto.report.vpr

data class VprRequest(
    val device_imei: String,
    val end_day: String,
    val start_day: String
)
