/*
 * Deletes a share link by id, emitting one NetworkResult from safeApiCall per collection.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.share.delete.DeleteLinkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ApiServiceImpl.deleteLink(
    linkId: Int
): Flow<NetworkResult<DeleteLinkResponse>> = flow {
    emit(safeApiCall { apiService.deleteLink(linkId) })
}
