/*
 * Looks up an address for a coordinate pair through geolineApiService and emits Loading before the
 * wrapped response.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.address.OlaAddResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ApiServiceImpl.getAddressFlow(collector: FlowCollector<NetworkResult<OlaAddResponse>>,
                                                   latitude: Double, longitude: Double, apiKey: String) {
    collector.emit(NetworkResult.Loading())
    // The two coordinates become one string, so 12.5 and 77.25 give "12.5, 77.25", with a space
    // after the comma.
    collector.emit(safeApiCall { geolineApiService.getAddress("$latitude, $longitude", apiKey) })
}
