/*
 * Wraps one device_imei value, kept as a Long, in a request object.
 */
package com.dorbedex.plus.domain.dto.geofence.geofenceAll

data class AssignGeofenceListRequest(
    val device_imei: Long
)
