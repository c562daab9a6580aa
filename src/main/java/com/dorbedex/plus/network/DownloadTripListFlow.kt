/*
 * Sends a trip download request to geolineApiService and emits the wrapped raw response body as
 * one value.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.geoline.tripDownload.TripDownloadRequest
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal suspend fun ApiServiceImpl.downloadTripListFlow(collector: FlowCollector<NetworkResult<ResponseBody>>, tripRequest: TripDownloadRequest) {
    // The body is not parsed here, so the caller must read it.
    collector.emit(safeApiCall { geolineApiService.tripListDownload(tripRequest) })
}
