/*
 * Holds the message, status code and success flag for a geofence save.
 */
package com.dorbedex.plus.domain.dto.geofence.geofenceSave

data class GeofenceSaveResponse(
    val message: String,
    val status_code: Int,
    val success: Boolean
)
