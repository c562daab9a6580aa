/*
 * Checks a trip by id through geolineApiService, not apiService, emitting one wrapped result per
 * collection.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.geoline.checkTrip.CheckTripResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ApiServiceImpl.checkTrip(
    tripId: Int
): Flow<NetworkResult<CheckTripResponse>> = flow {
    emit(safeApiCall { geolineApiService.checkTrip(tripId) })
}
