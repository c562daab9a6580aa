/*
 * Wraps the request for all geofences in a cold flow that emits a single safeApiCall result.
 */
package com.dorbedex.plus.network

import kotlinx.coroutines.flow.flow

suspend fun ApiServiceImpl.getGeofenceAllFlow() = flow {
    emit(safeApiCall { apiService.getGeofenceAll() })
}
