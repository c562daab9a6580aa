package com.dorbedex.plus.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each collection repeats the delete; failures arrive as a Result.
 */
fun ApiServiceImpl.deleteLink(
    linkId: Int
): Flow<Result<DeleteLinkResponse>> = flow {
    emit(safeApiCall { apiService.deleteLink(linkId) })
}
