/*
 * Deletes one geofence by its Int id; collecting the Flow twice sends the delete request twice.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.geofence.deleteGeofence.DeleteGeofenceResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ApiServiceImpl.deleteGeofence(
    geofenceId: Int
): Flow<NetworkResult<DeleteGeofenceResponse>> = flow {
    emit(safeApiCall { apiService.deleteGeofence(geofenceId) })
}
