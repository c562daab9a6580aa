/*
 * Emits one value into the collector: what impl.safeApiCall returns after running
 * overSpeedReportBlock with the request.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.report.overspeed.OverSpeedReportRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.overSpeedReportFlow(impl: ApiServiceImpl, request: OverSpeedReportRequest) {
    emit(impl.safeApiCall {
        impl.overSpeedReportBlock(request)
    })
}
