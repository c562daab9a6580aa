package com.dorbedex.plus.network

import kotlinx.coroutines.flow.FlowCollector

/**
 * Uses the geoline service, not apiService; emits a single wrapped result.
 */
internal suspend fun ApiServiceImpl.deleteUserFlow(collector: FlowCollector<NetworkResult<Unit>>, userId: String, token: String) {
    collector.emit(safeApiCall { geolineApiService.deleteUser(userId, token) })
}
