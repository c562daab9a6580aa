/*
 * Emits safeApiCall's result of apiService.getReportTemp for the given VprRequest, one value per
 * call.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.report.vpr.VprRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.emitVpr(service: ApiServiceImpl, request: VprRequest) =
    emit(service.safeApiCall { service.apiService.getReportTemp(request) })
