/*
 * Ends a trip by sending an EndTripRequest through geolineApiService and emitting the wrapped
 * EndTripResponse once.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.geoline.endTrip.EndTripRequest
import com.dorbedex.plus.domain.dto.geoline.endTrip.EndTripResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ApiServiceImpl.endTripFlow(collector: FlowCollector<NetworkResult<EndTripResponse>>, request: EndTripRequest) {
    // A single emission with no Loading value before it.
    collector.emit(safeApiCall { geolineApiService.endTrip(request) })
}
