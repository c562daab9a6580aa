/*
 * Groups a list of Data records with one status code and success flag.
 */
package com.dorbedex.plus.domain.dto.geofence.geofenceAll

data class GeofenceAllResponse(
    val data: List<Data>,
    val status_code: Int,
    val success: Boolean
)
