/*
 * Every getter follows one pattern: launch in viewModelScope, post NetworkResult.Loading to its
 * state, then collect the matching ApiServiceImpl flow and copy each result into that state.
 * viewModelScope runs on the main dispatcher, so the states are always set on the main thread. All
 * these coroutines end when the view model is cleared.
 */
package com.dorbedex.plus.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorbedex.plus.domain.dto.report.distanceReport.DistanceReportRequest
import com.dorbedex.plus.domain.dto.report.distanceReport.DistanceReportResponse
import com.dorbedex.plus.domain.dto.report.geofenceReport.GeofenceReportRequest
import com.dorbedex.plus.domain.dto.report.geofenceReport.GeofenceReportResponse
import com.dorbedex.plus.domain.dto.report.idleReport.IdleReportRequest
import com.dorbedex.plus.domain.dto.report.keyOnKeyOff.KeyOnOffRequest
import com.dorbedex.plus.domain.dto.report.keyOnKeyOff.KeyOnOffResponse
import com.dorbedex.plus.domain.dto.report.overspeed.OverSpeedReportRequest
import com.dorbedex.plus.domain.dto.report.overspeed.OverSpeedReportResponse
import com.dorbedex.plus.domain.dto.report.parkingReports.ParkingReportRequest
import com.dorbedex.plus.domain.dto.report.parkingReports.ParkingReportResponse
import com.dorbedex.plus.domain.dto.report.vpr.ReportVprResponse
import com.dorbedex.plus.domain.dto.report.vpr.VprRequest
import com.dorbedex.plus.network.ApiServiceImpl
import com.dorbedex.plus.network.NetworkResult
import com.dorbedex.plus.network.createEmptyState
import kotlinx.coroutines.launch

/**
 * The report requests of the report and VPR screens: one LiveData per report kind, set to Loading
 * when a request starts and then to its result.
 */
class ReportViewModel(private val apiService: ApiServiceImpl) : ViewModel() {
    val distanceReportResponse = createEmptyState<DistanceReportResponse>()

    /** Parking and idle reports share the response type, so both land here. */
    val parkingReportResponse = createEmptyState<ParkingReportResponse>()
    val keyOnOffResponse = createEmptyState<KeyOnOffResponse>()
    val geofenceReportResponse = createEmptyState<GeofenceReportResponse>()
    val overSpeedReportResponse = createEmptyState<OverSpeedReportResponse>()
    val vprResponse = createEmptyState<ReportVprResponse>()

    /**
     * A second call does not cancel a first one that is still running. Both coroutines write
     * distanceReportResponse, so their emissions arrive in whatever order the flows produce them.
     */
    fun getDistanceReport(request: DistanceReportRequest) {
        viewModelScope.launch {
            distanceReportResponse.value = NetworkResult.Loading()
            apiService.getDistanceReport(request).collect { distanceReportResponse.value = it }
        }
    }

    fun getParkingReport(request: ParkingReportRequest) {
        viewModelScope.launch {
            parkingReportResponse.value = NetworkResult.Loading()
            apiService.getParkingReport(request).collect { parkingReportResponse.value = it }
        }
    }

    /**
     * This also posts Loading to the parking state, so a parking result already on screen is
     * replaced by the idle request's progress and result. Observers cannot tell which request a
     * value came from.
     */
    fun getIdleReport(request: IdleReportRequest) {
        viewModelScope.launch {
            parkingReportResponse.value = NetworkResult.Loading()
            apiService.getIdleReport(request).collect { parkingReportResponse.value = it }
        }
    }

    /**
     * ReportPdfViewModel writes KeyOnOffResponse data with the trip columns.
     */
    fun getKeyOnOffReport(request: KeyOnOffRequest) {
        viewModelScope.launch {
            keyOnOffResponse.value = NetworkResult.Loading()
            apiService.getKeyOnOffReport(request).collect { keyOnOffResponse.value = it }
        }
    }

    fun getGeofenceReport(request: GeofenceReportRequest) {
        viewModelScope.launch {
            geofenceReportResponse.value = NetworkResult.Loading()
            apiService.getGeofenceReport(request).collect { geofenceReportResponse.value = it }
        }
    }

    fun getOverSpeedReport(request: OverSpeedReportRequest) {
        viewModelScope.launch {
            overSpeedReportResponse.value = NetworkResult.Loading()
            apiService.overSpeedReport(request).collect { overSpeedReportResponse.value = it }
        }
    }

    /**
     * Loading is posted before the flow is collected, so observers see Loading first even when the
     * flow then fails.
     */
    fun getVprReport(request: VprRequest) {
        viewModelScope.launch {
            vprResponse.value = NetworkResult.Loading()
            apiService.getVpr(request).collect { vprResponse.value = it }
        }
    }
}
