/*
 * Immutable value with a geofence's coordinates, short name, radius and client id.
 */
package com.dorbedex.plus.domain.dto.geofence.geofenceUpdate

data class UpdateGeofenceRequest(
    val latitude: Double,
    val location_short_name: String,
    val longitude: Double,
    val radius: Int,
    val client_id: Int
)
