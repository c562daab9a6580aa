/*
 * Sends the given geofence report request inside a cold flow that emits exactly one safeApiCall
 * result when collected.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.report.geofenceReport.GeofenceReportRequest
import kotlinx.coroutines.flow.flow

suspend fun ApiServiceImpl.getGeofenceReportFlow(request: GeofenceReportRequest) = flow {
    emit(safeApiCall { apiService.getGeofenceReport(request) })
}
