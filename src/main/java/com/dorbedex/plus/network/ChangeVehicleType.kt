package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.changeVehicleType.ChangeVehicleTypeRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Cold flow: the call runs once per collector, and a failure is emitted as a Result rather than
 * thrown.
 */
fun ApiServiceImpl.changeVehicleType(
    authorization: String,
    request: ChangeVehicleTypeRequest
): Flow<Result<ChangeVehicleTypeResponse>> =
    flow { emit(safeApiCall { changeVehicleTypeCall(authorization, request) }) }
