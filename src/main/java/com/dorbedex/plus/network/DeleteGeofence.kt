package com.dorbedex.plus.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each collection repeats the delete; failures arrive as a Result.
 */
fun ApiServiceImpl.deleteGeofence(
    geofenceId: Int
): Flow<Result<DeleteGeofenceResponse>> = flow {
    emit(safeApiCall { apiService.deleteGeofence(geofenceId) })
}
