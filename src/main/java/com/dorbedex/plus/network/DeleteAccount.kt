package com.dorbedex.plus.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Takes no arguments; each collection triggers a new deletion request.
 */
fun ApiServiceImpl.deleteAccount(): Flow<Result<DeleteAccountResponse>> = flow {
    emit(safeApiCall { apiService.deleteAccount() })
}
