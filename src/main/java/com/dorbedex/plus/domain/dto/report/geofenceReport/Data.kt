/*
 * Holds one report row of a vehicle's geofence entry and exit times and coordinates, plus status,
 * speed and distance values.
 */
package com.dorbedex.plus.domain.dto.report.geofenceReport

/**
 * Every property is nullable, and distance and updated_at are typed Any?, so callers must check
 * for null and the runtime type before use.
 */
data class Data(
    val ac_status: Int?,
    val assign_geofence_id: Int?,
    val client_id: Int?,
    val created_at: String?,
    val distance: Any?,
    val id: Int?,
    val ignition_status: Int?,
    val in_datetime: String?,
    val in_latitude: Double?,
    val in_longitude: Double?,
    val location_status: Int?,
    val out_datetime: String?,
    val out_latitude: Double?,
    val out_longitude: Double?,
    val speed: Int?,
    val updated_at: Any?,
    val vehicle_id: Int?,
    val vehicle_name: String?,
    val location_short_name: String?
)
