/*
 * Holds one distance-report row of dates, coordinates and odometer readings.
 */
package com.dorbedex.plus.domain.dto.report.distanceReport

/**
 * Every field is nullable, so any value may be absent.
 */
data class Data(
    val date: String?,
    val end_date: String?,
    val end_latitude: Double?,
    val end_longitude: Double?,
    val end_odometer: Double?,
    val odometer_difference: Double?,
    val start_date: String?,
    val start_latitude: Double?,
    val start_longitude: Double?,
    val start_odometer: Double?
)
