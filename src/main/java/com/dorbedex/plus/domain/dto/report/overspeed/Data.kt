/*
 * Holds one interval's start and end time, position, speed and odometer readings, with their
 * differences; every field may be null.
 */
package com.dorbedex.plus.domain.dto.report.overspeed

data class Data(
    val end_device_datetime: String?,
    val end_latitude: Double?,
    val end_longitude: Double?,
    val end_odometer: Double?,
    val end_speed: Int?,
    val number: String?,
    val odometer_difference: Double?,
    val start_device_datetime: String?,
    val start_latitude: Double?,
    val start_longitude: Double?,
    val start_odometer: Double?,
    val start_speed: Int?,
    val time_difference: String?
)
