/*
 * Requests account deletion with no arguments and emits the wrapped response once each time the
 * Flow is collected.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.accountDelete.AccountDeleteResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ApiServiceImpl.deleteAccount(): Flow<NetworkResult<AccountDeleteResponse>> = flow {
    emit(safeApiCall { apiService.deleteAccount() })
}
