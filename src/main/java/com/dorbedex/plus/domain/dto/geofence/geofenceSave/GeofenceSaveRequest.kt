/*
 * Bundles a client_id, non-null coordinates, a short name and a radius for saving a geofence.
 */
package com.dorbedex.plus.domain.dto.geofence.geofenceSave

data class GeofenceSaveRequest(
    val client_id: Int,
    val latitude: Double,
    val location_short_name: String,
    val longitude: Double,
    val radius: Int
)
