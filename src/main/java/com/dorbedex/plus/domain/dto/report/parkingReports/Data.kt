/*
 * Holds one report row describing a vehicle between a start and an end point, with timestamps,
 * coordinates, locations, durations and distance.
 */
package com.dorbedex.plus.domain.dto.report.parkingReports

/**
 * Coordinates, durations and counters are nullable, so readers must handle absent values; the
 * location and audit fields are typed Any and need casting.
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
    val vehicle_make: String,
    val parking_duration: String?,
    val updated_status: Int?,
    val client_id: Int?,
    val total_km: Int?,
    val idle_duration: String?,
)
