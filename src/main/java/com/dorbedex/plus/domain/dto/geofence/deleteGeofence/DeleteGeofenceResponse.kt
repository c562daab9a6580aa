/*
 * Holds a message, a status code and a success flag for a geofence deletion.
 */
package com.dorbedex.plus.domain.dto.geofence.deleteGeofence

data class DeleteGeofenceResponse(
    val message: String,
    val status_code: Int,
    val success: Boolean
)
