/*
 * Holds the outcome of a geofence update: message, status code and success flag.
 */
package com.dorbedex.plus.domain.dto.geofence.geofenceUpdate

data class UpdateGeofenceResponse(
    val message: String,
    val status_code: Int,
    val success: Boolean
)
