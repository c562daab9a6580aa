package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.alertList.AlertListRequest
import com.dorbedex.plus.domain.dto.alertList.DeviceAlertListRequest
import com.dorbedex.plus.domain.dto.report.distanceReport.DistanceReportRequest
import kotlinx.coroutines.flow.flow

/**
 * Wraps each ApiService call in a cold Flow, so no request is sent until a collector starts, and
 * each new collection sends the request again.
 */
class ApiServiceImpl(private val apiService: ApiService) : BaseApiResponse() {
    /**
     * Every method emits exactly one value, the safeApiCall result, then completes.
     */
    fun getAlertList(request: AlertListRequest) = flow {
        emit(safeApiCall { apiService.getAlertList(request) })
    }

    fun getAlertReport(request: AlertListRequest) = flow {
        emit(safeApiCall { apiService.getAlertReport(request) })
    }

    fun getCountryList() = flow {
        emit(safeApiCall { apiService.getCountryList() })
    }

    fun getDealerDetails() = flow {
        emit(safeApiCall { apiService.getDealerDetails() })
    }

    fun getDeviceAlert(request: DeviceAlertListRequest) = flow {
        emit(safeApiCall { apiService.getDeviceAlert(request) })
    }

    fun getDistanceReport(request: DistanceReportRequest) = flow {
        emit(safeApiCall { apiService.getDistanceReport(request) })
    }
}
