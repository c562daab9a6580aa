/*
 * Sends the key on/off report request inside a cold flow that emits one safeApiCall result when
 * collected.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.report.keyOnKeyOff.KeyOnOffRequest
import kotlinx.coroutines.flow.flow

suspend fun ApiServiceImpl.getKeyOnOffReportFlow(request: KeyOnOffRequest) = flow {
    emit(safeApiCall { apiService.getKeyOnOffReport(request) })
}
