/*
 * Sends odometer settings for one vehicle and reports the outcome as a single NetworkResult when
 * collected.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.configOdometer.ConfigOdometerRequest
import com.dorbedex.plus.domain.dto.configOdometer.ConfigOdometerResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ApiServiceImpl.configOdometer(
    vehicleId: String,
    request: ConfigOdometerRequest
): Flow<NetworkResult<ConfigOdometerResponse>> = flow {
    // The vehicle id is passed alongside the request body.
    emit(safeApiCall { apiService.configOdometer(vehicleId, request) })
}
