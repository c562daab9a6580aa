/*
 * Holds one idle-period record of a report: a vehicle's start and end times, places and
 * coordinates, with its idle duration kept as text.
 */
package com.dorbedex.plus.domain.dto.report.idleReport

/**
 * The four coordinates and total_km may be null, and several fields are typed Any.
 */
data class Data(
    val created_at: Any,
    val deviceimei: Long,
    val end_latitude: Double?,
    val end_longitude: Double?,
    val end_datetime: String,
    val end_location: Any,
    val flag: Int,
    val id: Int,
    val start_latitude: Double?,
    val start_longitude: Double?,
    val start_datetime: String,
    val start_location: Any,
    val updated_at: Any,
    val vehicle_id: Int,
    val vehicle_name: String,
    val idle_duration: String,
    val vehicle_make: String,
    val updated_status: Int,
    val client_id: Int,
    val total_km: Int?
)
