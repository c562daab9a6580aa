/*
 * Deletes a user account through geolineApiService, passing the user id and token, and emits one
 * wrapped result.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.deleteAccount.DeleteAccountResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ApiServiceImpl.deleteUserFlow(collector: FlowCollector<NetworkResult<DeleteAccountResponse>>, userId: String, token: String) {
    // The collector gets this value once, with no Loading value first.
    collector.emit(safeApiCall { geolineApiService.deleteUser(userId, token) })
}
