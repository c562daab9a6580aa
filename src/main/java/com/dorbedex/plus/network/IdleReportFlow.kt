/*
 * Wraps the idle report request in a flow that emits one safeApiCall result.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.report.idleReport.IdleReportRequest
import kotlinx.coroutines.flow.flow

/**
 * Nothing is sent until collection, and each new collector sends a fresh request.
 */
suspend fun ApiServiceImpl.getIdleReportFlow(request: IdleReportRequest) = flow {
    emit(safeApiCall { apiService.getIdleReport(request) })
}
