/*
 * Updates the geofence with the given id once per flow collection, emitting one NetworkResult.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.geofence.geofenceUpdate.UpdateGeofenceRequest
import kotlinx.coroutines.flow.flow

internal fun ApiServiceImpl.updateGeofence(geofenceId:Int,request: UpdateGeofenceRequest) = flow {
    emit(safeApiCall { apiService.updateGeofence(geofenceId,request) })
}
