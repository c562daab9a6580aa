/*
 * Passes the query text and result limit unchanged to the link list request, emitting one
 * safeApiCall result.
 */
package com.dorbedex.plus.network

import kotlinx.coroutines.flow.flow

suspend fun ApiServiceImpl.getLinkListFlow(query: String, limit: Int) = flow {
    emit(safeApiCall { apiService.getLinkList(query, limit) })
}
