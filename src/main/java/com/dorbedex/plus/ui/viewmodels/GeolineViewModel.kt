/*
 * Holds three network states. Each request method launches in viewModelScope, posts Loading, and
 * then copies every emission of the matching ApiServiceImpl flow into its state on the main
 * thread.
 */
package com.dorbedex.plus.ui.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorbedex.plus.domain.dto.deleteAccount.DeleteAccountResponse
import com.dorbedex.plus.domain.dto.geoline.tripDownload.TripDownloadRequest
import com.dorbedex.plus.domain.dto.geoline.tripList.TripListRequest
import com.dorbedex.plus.domain.dto.geoline.tripList.TripListResponse
import com.dorbedex.plus.network.ApiServiceImpl
import com.dorbedex.plus.network.NetworkResult
import com.dorbedex.plus.network.createEmptyState
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * Trip-service requests (trip list, trip report download) and the trip service's account-delete
 * result, which the account screen observes.
 */
class GeolineViewModel(private val apiService: ApiServiceImpl, private val sharedPreferences: SharedPreferences) : ViewModel() {
    val tripListResponse = createEmptyState<TripListResponse>()
    /**
     * This state is typed as a raw ResponseBody, so the download reaches observers unparsed.
     */
    val downloadTripList = createEmptyState<ResponseBody>()
    val deleteAccountResponse = createEmptyState<DeleteAccountResponse>()

    /**
     * Calling this again starts a second coroutine without cancelling the first, so emissions from
     * both flows land in tripListResponse in the order they arrive.
     */
    fun getTripList(request: TripListRequest) {
        viewModelScope.launch {
            tripListResponse.value = NetworkResult.Loading()
            apiService.getTripList(request).collect { tripListResponse.value = it }
        }
    }

    /**
     * Loading is posted before the request flow starts, so observers see it even if the flow emits
     * nothing.
     */
    fun downloadTripList(request: TripDownloadRequest) {
        viewModelScope.launch {
            downloadTripList.value = NetworkResult.Loading()
            apiService.downloadTripList(request).collect { downloadTripList.value = it }
        }
    }
}
