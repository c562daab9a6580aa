/*
 * One key-on/key-off trip record: start and end times, coordinates, speeds, distance, duration and
 * the vehicle. Speeds, distance and duration are strings while coordinates are doubles, and any
 * field may be null.
 */
package com.dorbedex.plus.domain.dto.report.keyOnKeyOff

data class Data(
    val avg_speed: String?,
    val distance: String?,
    val duration: String?,
    val end_datetime: String?,
    val end_latitude: Double?,
    val end_longitude: Double?,
    val max_speed: String?,
    val start_datetime: String?,
    val start_latitude: Double?,
    val start_longitude: Double?,
    val vehicle_id: Int?,
    val vehicle_name: String?
)
