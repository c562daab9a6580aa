/*
 * Sends an engine-cut request for the given engine id through apiService and emits one wrapped
 * EngineCutResponse.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.engineCut.EngineCutRequest
import kotlinx.coroutines.flow.FlowCollector
import com.dorbedex.plus.domain.dto.engineCut.EngineCutResponse

internal suspend fun ApiServiceImpl.engineCutFlow(collector: FlowCollector<NetworkResult<EngineCutResponse>>,
                                                  engineId: String, request: EngineCutRequest) {
    // The engine id and the request body are passed through unchanged.
    collector.emit(safeApiCall { apiService.engineCut(engineId, request) })
}
