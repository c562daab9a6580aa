/*
 * Passes the request straight to apiService.saveGeofence and returns its result.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.geofence.geofenceSave.GeofenceSaveRequest

suspend fun ApiServiceImpl.saveGeofenceBlock(request: GeofenceSaveRequest) = apiService.saveGeofence(request)
