/*
 * Exposes a vehicle-type change as a cold Flow: nothing is sent until it is collected, then one
 * NetworkResult is emitted.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.changeVehicleType.ChangeVehicleTypeRequest
import com.dorbedex.plus.domain.dto.changeVehicleType.ChangeVehicleTypeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ApiServiceImpl.changeVehicleType(
    authorization: String,
    request: ChangeVehicleTypeRequest
): Flow<NetworkResult<ChangeVehicleTypeResponse>> =
    flow { emit(safeApiCall { apiService.changeVehicleType(authorization, request) }) }
