package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.engineCut.EngineCutRequest
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Returns the raw ResponseBody unparsed; the collector owns reading and closing it.
 */
internal suspend fun ApiServiceImpl.engineCutFlow(collector: FlowCollector<NetworkResult<ResponseBody>>,
                                                  engineId: String, request: EngineCutRequest) {
    collector.emit(safeApiCall { apiService.engineCut(engineId, request) })
}
