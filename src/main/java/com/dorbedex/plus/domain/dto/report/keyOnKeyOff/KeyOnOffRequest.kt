/*
 * Asks for one device's key-on/key-off report from start_day to end_day.
 */
package com.dorbedex.plus.domain.dto.report.keyOnKeyOff

data class KeyOnOffRequest(
    val device_imei: String,
    val end_day: String,
    val start_day: String
)
