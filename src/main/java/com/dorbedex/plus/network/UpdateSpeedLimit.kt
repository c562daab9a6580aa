/*
 * Sends a speed-limit update per collection, passing the string value and request body through
 * unchanged.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.updateSpeedLimit.UpdateSpeedRequest
import kotlinx.coroutines.flow.flow

internal fun ApiServiceImpl.updateSpeedLimit(speedLimitValue: String,request: UpdateSpeedRequest) = flow {
    emit(safeApiCall { apiService.updateSpeedLimit(speedLimitValue,request) })
}
