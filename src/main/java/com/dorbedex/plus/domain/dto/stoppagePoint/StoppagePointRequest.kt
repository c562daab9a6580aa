/*
 * Query fields for stoppages, all held as strings, including the device IMEI that responses return
 * as a Long.
 */
package com.dorbedex.plus.domain.dto.stoppagePoint

data class StoppagePointRequest(
    val device_imei: String,
    val duration: String,
    val end_day: String,
    val start_day: String
)
