/*
 * Asks apiService to delete a link by its id and emits one wrapped result to the collector.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.share.delete.DeleteLinkResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ApiServiceImpl.deleteLinkFlow(collector: FlowCollector<NetworkResult<DeleteLinkResponse>>, linkId: Int) {
    // Only this value is emitted; no Loading value comes before it.
    collector.emit(safeApiCall { apiService.deleteLink(linkId) })
}
