/*
 * Passes the request straight to apiService.overSpeedReport and returns its result.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.report.overspeed.OverSpeedReportRequest

suspend fun ApiServiceImpl.overSpeedReportBlock(request: OverSpeedReportRequest) = apiService.overSpeedReport(request)
