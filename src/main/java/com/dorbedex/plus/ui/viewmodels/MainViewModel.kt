/*
 * Holds the state of the vehicle tracking screens. Each server request started here writes its
 * outcome into a matching MutableLiveData of NetworkResult, which the UI observes. Most request
 * methods first set Loading, then collect a flow from ApiServiceImpl in viewModelScope and copy
 * each Success, Error or Empty into their field, so the work stops when the ViewModel is cleared.
 * Address lookups take a different path: they build a Retrofit Call for the coordinates and either
 * enqueue it and write the result into a TextView, or execute it and return a String. The single
 * job field is shared by debounce and address, so only the most recent debounced lookup runs.
 */
package com.dorbedex.plus.ui.viewmodels

import parking.SafeParkingRequest as SafeParkingCallback
import android.content.SharedPreferences
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorbedex.plus.network.Base
import com.dorbedex.plus.domain.dto.dashboard.DashboardResponse
import com.dorbedex.plus.domain.dto.livetrack.LiveDataResponse
import com.dorbedex.plus.domain.dto.dealerDetails.DealerDetailsDto
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.MultiVehicleDashboardResponse
import com.dorbedex.plus.domain.dto.singleVehicle.SingleVehicleResponse
import com.dorbedex.plus.domain.dto.alert.AlertReportResponse
import com.dorbedex.plus.domain.dto.alertList.AlertListResponse
import com.dorbedex.plus.domain.dto.notificationStore.NotificationStoreResponse
import com.dorbedex.plus.domain.dto.safeParking.SafeParkingResponse
import com.dorbedex.plus.domain.dto.engineCut.EngineCutResponse
import com.dorbedex.plus.domain.dto.configOdometer.ConfigOdometerResponse
import com.dorbedex.plus.domain.dto.updateSpeedLimit.UpdateSpeedLimitResponse
import com.dorbedex.plus.domain.dto.playBackReport.PlayBackReportResponse
import com.dorbedex.plus.domain.dto.stoppagePoint.StoppagePointResponse
import com.dorbedex.plus.domain.dto.countryList.CountryListResponse
import com.dorbedex.plus.domain.dto.changeVehicleType.ChangeVehicleTypeResponse
import com.dorbedex.plus.domain.dto.address.OlaAddResponse
import com.dorbedex.plus.domain.dto.dashboardTodayDistance.TodayDistance
import com.dorbedex.plus.domain.dto.alertList.AlertListRequest
import com.dorbedex.plus.domain.dto.alertList.DeviceAlertListRequest
import com.dorbedex.plus.domain.dto.changeVehicleType.ChangeVehicleTypeRequest
import com.dorbedex.plus.domain.dto.configOdometer.ConfigOdometerRequest
import com.dorbedex.plus.domain.dto.engineCut.EngineCutRequest
import com.dorbedex.plus.domain.dto.notificationStore.NotificationStoreRequest
import com.dorbedex.plus.domain.dto.playBackReport.PlayBackRequest
import com.dorbedex.plus.domain.dto.stoppagePoint.StoppagePointRequest
import com.dorbedex.plus.domain.dto.updateSpeedLimit.UpdateSpeedRequest
import com.dorbedex.plus.network.ApiServiceImpl
import com.dorbedex.plus.network.NetworkResult
import com.dorbedex.plus.network.createEmptyState
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * Both dependencies are public vals. sharedPreferences is read only for the api_key string, which
 * is sent as the access token with each address request.
 */
class MainViewModel(
    val sharedPreferences: SharedPreferences,
    val apiService: ApiServiceImpl,
) : ViewModel() {

    val dashboard = MutableLiveData<NetworkResult<DashboardResponse>>(NetworkResult.Empty())
    val address: MutableLiveData<NetworkResult<String>> = createEmptyState()

    /**
     * Unlike the fields below, these two carry their payload inside the Base wrapper, and their
     * loaders never set them to Loading.
     */
    val liveDeviceDetail = MutableLiveData<NetworkResult<Base<LiveDataResponse>>>(NetworkResult.Empty())
    val dealerDetailResponse = MutableLiveData<NetworkResult<Base<DealerDetailsDto>>>(NetworkResult.Empty())
    /**
     * These fields are declared var, but every method here only sets their value. Replacing a
     * field with a new LiveData would cut off observers still attached to the old one.
     */
    var multiVehicleDashboardResponse: MutableLiveData<NetworkResult<MultiVehicleDashboardResponse>> = createEmptyState()
    var singleVehicleResponse: MutableLiveData<NetworkResult<SingleVehicleResponse>> = createEmptyState()
    /**
     * alertReportResponse is written by both getAlertReport and getDeviceAlert, so observers see
     * whichever of the two finishes last.
     */
    var alertReportResponse: MutableLiveData<NetworkResult<AlertReportResponse>> = createEmptyState()
    var alertListResponse: MutableLiveData<NetworkResult<AlertListResponse>> = createEmptyState()
    var notificationStoreResponse: MutableLiveData<NetworkResult<NotificationStoreResponse>> = createEmptyState()
    var safeParkingResponse: MutableLiveData<NetworkResult<SafeParkingResponse>> = createEmptyState()
    var engineCutResponse: MutableLiveData<NetworkResult<EngineCutResponse>> = createEmptyState()
    var configOdometerResponse: MutableLiveData<NetworkResult<ConfigOdometerResponse>> = createEmptyState()
    var updateSpeedLimitResponse: MutableLiveData<NetworkResult<UpdateSpeedLimitResponse>> = createEmptyState()
    var playBackReportResponse: MutableLiveData<NetworkResult<PlayBackReportResponse>> = createEmptyState()
    var stoppagePointResponse: MutableLiveData<NetworkResult<StoppagePointResponse>> = createEmptyState()
    var countryListResponse: MutableLiveData<NetworkResult<CountryListResponse>> = createEmptyState()
    var changeVehicleTypeResponse: MutableLiveData<NetworkResult<ChangeVehicleTypeResponse>> = createEmptyState()

    /**
     * Holds the pending debounced action. debounce cancels it before launching a new one, so at
     * most one delayed action waits at any time.
     */
    private var job: Job? = null

    /**
     * With the default 100 ms, calls made at 0, 40 and 80 ms each cancel the one before. Only the
     * LatLng from the call at 80 ms is resolved, and it reaches textView at about 180 ms.
     */
    fun address(latLng: LatLng, textView: TextView, delayMillis: Long = 100L) {
        debounce(delayMillis) {
            getAddressV1(latLng, textView)
        }
    }


    /**
     * Polls the multi-vehicle dashboard until the returned Job or viewModelScope is cancelled.
     * Each round starts only after the previous round's flow has finished collecting, and then
     * waits delayMillis (15000 ms by default). Only a Success with a non-empty data list is
     * published. Other results leave the field unchanged, so the last good dashboard stays
     * visible.
     */
    fun refreshDashboard(delayMillis: Long = 15000L): Job = viewModelScope.launch {
        while (true) {
            apiService.getMultiVehicleDashboard().collectLatest {
                when (it) {
                    is NetworkResult.Loading -> {}
                    is NetworkResult.Success -> if (!it.data?.data.isNullOrEmpty()) {
                        multiVehicleDashboardResponse.value = it
                    } else {
                        NetworkResult.Error<MultiVehicleDashboardResponse>(it.error, 0)
                    }
                    is NetworkResult.Error -> {
                        NetworkResult.Error<MultiVehicleDashboardResponse>(it.error, it.statusCode)
                    }
                    else -> {}
                }
            }
            // The wait is measured from the end of each collection, not on a fixed clock, so a
            // slow response makes the gap between requests longer.
            delay(delayMillis)
        }
    }

    /**
     * Runs action delayMillis after the latest call. Each new call cancels any earlier pending
     * action, so a burst of calls produces a single run.
     */
    fun debounce(delayMillis: Long, action: () -> Unit) {
        // action is a plain function, so cancel can only drop a coroutine that is still inside
        // delay. An action that has already started always runs to the end.
        job?.cancel()
        job = viewModelScope.launch {
            delay(delayMillis)
            // viewModelScope dispatches on the main thread, so the action may touch views
            // directly, as getAddressV1 does.
            action()
        }
    }

    /**
     * Returns whatever apiService.getAddress produces for these coordinates, passing the stored
     * api_key string as the third argument.
     */
    suspend fun fetchAddress(lat: Double, long: Double) =
        apiService.getAddress(lat, long, sharedPreferences.getString("api_key", "").toString())

    suspend fun fetchAddressMap(lat: Double, long: Double) {
        viewModelScope.launch {

        }
    }

    /**
     * The callback runs later. With Retrofit on Android, callbacks run on the main thread, so
     * textView can be set directly.
     */
    fun getTodayDistance(deviceImei: String, textView: TextView) {
        apiService.apiService.getTodayDistance(deviceImei).enqueue(object : Callback<TodayDistance> {
            override fun onResponse(call: Call<TodayDistance>, response: Response<TodayDistance>) {
                if (response.isSuccessful) {
                    // A successful response without a body or today_distance sets the text to
                    // null, which clears the view. Failures and non-2xx responses leave the text
                    // unchanged.
                    textView.text = response.body()?.data?.today_distance?.toString()
                }
            }

            override fun onFailure(call: Call<TodayDistance>, t: Throwable) {
            }
        })
    }

    /**
     * Runs the suspending request in viewModelScope and awaits it, so the caller suspends until a
     * value arrives.
     */
    suspend fun getDistance(deviceImei: String) = viewModelScope.async {
        try {
            // Retrofit's body() is null for non-2xx responses, so those produce null. Only a
            // thrown exception, such as a network error, maps to 0.0.
            apiService.apiService.getDistance(deviceImei).body()?.data?.today_distance
        } catch (e: Exception) {
            0.0
        }
    }.await()

    // Waits for the lookup, so the address it finds is returned.
    fun infoAddress(latLng: LatLng): String? {
        var addressText: String? = null
        // runBlocking holds the calling thread until the lookup returns. Only the network call
        // itself is moved to Dispatchers.IO.
        runBlocking {
            // The position (0, 0) is answered without any request.
            if (!(latLng.latitude == 0.0 && latLng.longitude == 0.0)) {
                // The longest formatted_address among the results is kept, trimmed, and then
                // stripped of one leading and one trailing double quote. For example, " \"A, B\" "
                // becomes "\"A, B\"" after trimming and A, B after stripping.
                val response = withContext(Dispatchers.IO) {
                    apiService.getAddressV1(
                        lat = latLng.latitude,
                        lng = latLng.longitude,
                        accessToken = sharedPreferences.getString("api_key", "").toString(),
                    ).execute().body()?.results?.maxByOrNull { it.formatted_address.length }?.formatted_address?.trim()?.removePrefix("\"")?.removeSuffix("\"")
                }
                addressText = response.toString()
            } else {
                addressText = "Location Not Available"
            }
        }
        return addressText
    }


    /**
     * Resolves latLng asynchronously and writes the result into textView from the callback. Every
     * double quote is removed here, whereas infoAddress strips only one at each end.
     */
    fun getAddressV1(latLng: LatLng, textView: TextView) {
        val lat = latLng.latitude
        val lng = latLng.longitude

        // A position of (0, 0) means no location is known.
        if (lat == 0.0 && lng == 0.0) {
            textView.text = "Location Not Available"
            return
        }

        apiService.getAddressV1(
            lat = lat,
            lng = lng,
            accessToken = sharedPreferences.getString("api_key", "").toString(),
        ).enqueue(object : Callback<OlaAddResponse> {
            override fun onResponse(call: Call<OlaAddResponse>, response: Response<OlaAddResponse>) {
                if (response.isSuccessful) {
                    // For example, with results "A" and "\"A, B\"", the longer one (6 characters)
                    // is chosen and shown as A, B. A successful response with no results does not
                    // call run, so the text is left unchanged.
                    response.body()?.results?.maxByOrNull { it.formatted_address.length }?.formatted_address?.replace("\"", "")?.run { textView.text = this }
                } else {
                    textView.text = "Location Not Available"
                }
            }

            override fun onFailure(call: Call<OlaAddResponse>, t: Throwable) {
                textView.text = "Location Not Available"
            }
        })
    }


    @Throws(IOException::class)
    fun getAddressV2(latLng: LatLng): String {
        val lat = latLng.latitude
        val lng = latLng.longitude
        if (lat == 0.0 && lng == 0.0) {
            return "Location Not Available"
        }
        val address = ""
        // The request is sent, but its response is not read.
        apiService.getAddressV1(
            lat = lat,
            lng = lng,
            accessToken = sharedPreferences.getString("api_key", "").toString(),
        ).execute()
        return address
    }

    /**
     * request is parking.SafeParkingRequest, imported under the name SafeParkingCallback. Each
     * call launches its own coroutine, so overlapping calls can finish in either order.
     */
    fun safeParking(id: String, request: SafeParkingCallback) {
        viewModelScope.launch {
            // Setting Loading before the request lets observers show progress at once. Loading
            // emitted later by the flow is ignored, because the field already holds it.
            safeParkingResponse.value = NetworkResult.Loading()
            // collectLatest cancels the handling of an older emission when a newer one arrives.
            // The handlers here only assign a value and never suspend, so every emission is still
            // applied in order.
            apiService.safeParking(id, request).collectLatest {
                when (it) {
                    is NetworkResult.Success -> safeParkingResponse.value = it
                    is NetworkResult.Error -> safeParkingResponse.value = it
                    is NetworkResult.Empty -> safeParkingResponse.value = it
                    is NetworkResult.Loading -> {}
                }
            }
        }
    }


    /**
     * Uses the same steps as safeParking: Loading first, then each Success, Error or Empty from
     * the flow is written unchanged to engineCutResponse.
     */
    fun engineCut(id: String, request: EngineCutRequest) {
        viewModelScope.launch {
            engineCutResponse.value = NetworkResult.Loading()
            apiService.engineCut(id, request).collectLatest {
                when (it) {
                    is NetworkResult.Success -> engineCutResponse.value = it
                    is NetworkResult.Error -> engineCutResponse.value = it
                    is NetworkResult.Empty -> engineCutResponse.value = it
                    is NetworkResult.Loading -> {}
                }
            }
        }
    }

    /**
     * Uses the same Loading-then-forward steps. For Empty, the value is assigned inside apply and
     * again by the outer assignment, so active observers are notified twice with the same object.
     */
    fun configOdometer(id: String, request: ConfigOdometerRequest) {
        viewModelScope.launch {
            configOdometerResponse.value = NetworkResult.Loading()
            apiService.configOdometer(id, request).collectLatest {
                when (it) {
                    is NetworkResult.Success -> configOdometerResponse.value = it
                    is NetworkResult.Error -> configOdometerResponse.value = it
                    is NetworkResult.Empty -> configOdometerResponse.value = it.apply {
                        configOdometerResponse.value = it
                    }
                    is NetworkResult.Loading -> {}
                }
            }
        }
    }

    /**
     * Uses the same steps as configOdometer, including the double assignment for Empty, writing
     * into updateSpeedLimitResponse.
     */
    fun updateSpeedLimit(id: String, request: UpdateSpeedRequest) {
        viewModelScope.launch {
            updateSpeedLimitResponse.value = NetworkResult.Loading()
            apiService.updateSpeedLimit(id, request).collectLatest {
                when (it) {
                    is NetworkResult.Success -> updateSpeedLimitResponse.value = it
                    is NetworkResult.Error -> updateSpeedLimitResponse.value = it
                    is NetworkResult.Empty -> updateSpeedLimitResponse.value = it.apply {
                        updateSpeedLimitResponse.value = it
                    }
                    is NetworkResult.Loading -> {}
                }
            }
        }
    }

    /**
     * Loads one vehicle by its Long id into singleVehicleResponse. Unlike the command methods
     * above, which take a String id, it sends no request body.
     */
    fun getSingleVehicle(id: Long) {
        viewModelScope.launch {
            singleVehicleResponse.value = NetworkResult.Loading()
            apiService.getSingleVehicle(id).collectLatest {
                when (it) {
                    is NetworkResult.Success -> singleVehicleResponse.value = it
                    is NetworkResult.Error -> singleVehicleResponse.value = it
                    is NetworkResult.Empty -> singleVehicleResponse.value = it.apply {
                        singleVehicleResponse.value = it
                    }
                    is NetworkResult.Loading -> {}
                }
            }
        }
    }

    /**
     * Publishes to alertReportResponse, the field that getDeviceAlert also writes. A report
     * requested here can be replaced by a device alert that completes later.
     */
    fun getAlertReport(request: AlertListRequest) {
        viewModelScope.launch {
            alertReportResponse.value = NetworkResult.Loading()
            apiService.getAlertReport(request).collectLatest {
                when (it) {
                    is NetworkResult.Success -> alertReportResponse.value = it
                    is NetworkResult.Error -> alertReportResponse.value = it
                    is NetworkResult.Empty -> alertReportResponse.value = it.apply {
                        alertReportResponse.value = it
                    }
                    is NetworkResult.Loading -> {}
                }
            }
        }
    }

    /**
     * Takes the same AlertListRequest type as getAlertReport but publishes to its own field, so
     * the two results never overwrite each other.
     */
    fun getAlertList(request: AlertListRequest) {
        viewModelScope.launch {
            alertListResponse.value = NetworkResult.Loading()
            apiService.getAlertList(request).collectLatest {
                when (it) {
                    is NetworkResult.Success -> alertListResponse.value = it
                    is NetworkResult.Error -> alertListResponse.value = it
                    is NetworkResult.Empty -> alertListResponse.value = it.apply {
                        alertListResponse.value = it
                    }
                    is NetworkResult.Loading -> {}
                }
            }
        }
    }


    /**
     * Sends the notification request and reports its outcome through notificationStoreResponse,
     * using the same Loading-then-forward steps.
     */
    fun storeNotification(request: NotificationStoreRequest) {
        viewModelScope.launch {
            notificationStoreResponse.value = NetworkResult.Loading()
            apiService.storeNotification(request).collectLatest {
                when (it) {
                    is NetworkResult.Success -> notificationStoreResponse.value = it
                    is NetworkResult.Error -> notificationStoreResponse.value = it
                    is NetworkResult.Empty -> notificationStoreResponse.value = it.apply {
                        notificationStoreResponse.value = it
                    }
                    is NetworkResult.Loading -> {}
                }
            }
        }
    }

    /**
     * Loads playback data for the request into playBackReportResponse. Issuing a new request
     * starts a second coroutine rather than replacing the first.
     */
    fun getPlayBack(request: PlayBackRequest) {
        viewModelScope.launch {
            playBackReportResponse.value = NetworkResult.Loading()
            apiService.getPlayBack(request).collectLatest {
                when (it) {
                    is NetworkResult.Success -> playBackReportResponse.value = it
                    is NetworkResult.Error -> playBackReportResponse.value = it
                    is NetworkResult.Empty -> playBackReportResponse.value = it.apply {
                        playBackReportResponse.value = it
                    }
                    is NetworkResult.Loading -> {}
                }
            }
        }
    }

    /**
     * Loads stoppage points into stoppagePointResponse using the same Loading-then-forward steps
     * as the other loaders.
     */
    fun getStoppagePoint(request: StoppagePointRequest) {
        viewModelScope.launch {
            stoppagePointResponse.value = NetworkResult.Loading()
            apiService.getStoppagePoint(request).collectLatest {
                when (it) {
                    is NetworkResult.Success -> stoppagePointResponse.value = it
                    is NetworkResult.Error -> stoppagePointResponse.value = it
                    is NetworkResult.Empty -> stoppagePointResponse.value = it.apply {
                        stoppagePointResponse.value = it
                    }
                    is NetworkResult.Loading -> {}
                }
            }
        }
    }

    /**
     * Setting Loading here replaces any report already shown from getAlertReport, because both
     * methods share alertReportResponse.
     */
    fun getDeviceAlert(request: DeviceAlertListRequest) {
        viewModelScope.launch {
            alertReportResponse.value = NetworkResult.Loading()
            apiService.getDeviceAlert(request).collectLatest {
                when (it) {
                    is NetworkResult.Success -> alertReportResponse.value = it
                    is NetworkResult.Error -> alertReportResponse.value = it
                    is NetworkResult.Empty -> alertReportResponse.value = it.apply {
                        alertReportResponse.value = it
                    }
                    is NetworkResult.Loading -> {}
                }
            }
        }
    }


    /**
     * Performs a single dashboard request. Unlike refreshDashboard, it publishes Loading and
     * errors. A flow Error is rebuilt with the same error and statusCode, and Empty emissions are
     * ignored.
     */
    fun getMultiVehicleDashboard() {
        viewModelScope.launch {
            multiVehicleDashboardResponse.value = NetworkResult.Loading()
            apiService.getMultiVehicleDashboard().collectLatest {
                when (it) {
                    is NetworkResult.Success -> if (!it.data?.data.isNullOrEmpty()) {
                        multiVehicleDashboardResponse.value = it
                    } else {
                        // The request itself succeeded, so 0 is used as the status. For example, a
                        // 200 response with an empty data list is published as an Error with
                        // statusCode 0 that carries it.error.
                        multiVehicleDashboardResponse.value = NetworkResult.Error<MultiVehicleDashboardResponse>(it.error, 0)
                    }
                    is NetworkResult.Error -> {
                        multiVehicleDashboardResponse.value = NetworkResult.Error(it.error, it.statusCode)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * No Loading is published first, so observers keep the previous value until the first
     * emission. The function returns as soon as the coroutine is launched. Collection runs in
     * viewModelScope, not in the caller's scope, and each call adds another collector that writes
     * into the same field.
     */
    suspend fun liveData(id: Int) {
        viewModelScope.launch {
            apiService.liveTrack(id).collectLatest {
                when (it) {
                    is NetworkResult.Success -> {
                        liveDeviceDetail.value = it
                    }
                    is NetworkResult.Empty -> {
                        liveDeviceDetail.value = it
                        liveDeviceDetail.value = it
                    }
                    is NetworkResult.Error -> {
                        liveDeviceDetail.value = it
                    }
                    is NetworkResult.Loading -> {}
                }
            }
        }
    }

    /**
     * Like liveData, it never sets Loading. Success, Empty and Error each replace
     * dealerDetailResponse with the emitted result.
     */
    fun dealerDetails() {
        viewModelScope.launch {

            apiService.getDealerDetails().collectLatest {
                when (it) {
                    is NetworkResult.Success -> {
                        dealerDetailResponse.value = it
                    }
                    is NetworkResult.Empty -> {
                        dealerDetailResponse.value = it
                        dealerDetailResponse.value = it
                    }
                    is NetworkResult.Error -> {
                        dealerDetailResponse.value = it
                    }
                    is NetworkResult.Loading -> {}
                }
            }
        }
    }

    /**
     * Loads the country list into countryListResponse using the same Loading-then-forward steps,
     * including the double assignment for Empty.
     */
    fun getCountryList() {
        viewModelScope.launch {
            countryListResponse.value = NetworkResult.Loading()
            apiService.getCountryList().collectLatest {
                when (it) {
                    is NetworkResult.Success -> countryListResponse.value = it
                    is NetworkResult.Error -> countryListResponse.value = it
                    is NetworkResult.Empty -> countryListResponse.value = it.apply {
                        countryListResponse.value = it
                    }
                    is NetworkResult.Loading -> {}
                }
            }
        }
    }

    /**
     * Sends the vehicle type change for id and reports the outcome through
     * changeVehicleTypeResponse using the same pattern.
     */
    fun changeVehicleType(id: String, request: ChangeVehicleTypeRequest) {
        viewModelScope.launch {
            changeVehicleTypeResponse.value = NetworkResult.Loading()
            apiService.changeVehicleType(id, request).collectLatest {
                when (it) {
                    is NetworkResult.Success -> changeVehicleTypeResponse.value = it
                    is NetworkResult.Error -> changeVehicleTypeResponse.value = it
                    is NetworkResult.Empty -> changeVehicleTypeResponse.value = it.apply {
                        changeVehicleTypeResponse.value = it
                    }
                    is NetworkResult.Loading -> {}
                }
            }
        }
    }

    /**
     * A suspending form of the address lookup. The result is the longest formatted_address, left
     * untrimmed and with its quotes kept. Non-2xx responses and missing results give an empty
     * string, and (0, 0) returns Location Not Available without making a request.
     */
    suspend fun getLocationSyncReport(coordinates: LatLng): String? {
        // A position of (0, 0) means no location is known.
        if (coordinates.latitude == 0.0 && coordinates.longitude == 0.0) return "Location Not Available"
        // The lookup runs in viewModelScope, not the caller's scope. Cancelling the caller
        // therefore stops only the wait on await, not the request itself. An IOException from
        // execute is rethrown to the caller by await.
        return viewModelScope.async {
            withContext(Dispatchers.IO) {
                val response = apiService.getAddressV1(
                    lat = coordinates.latitude,
                    lng = coordinates.longitude,
                    accessToken = sharedPreferences.getString("api_key", "").toString(),
                ).execute()
                if (response.isSuccessful) {
                    val address = response.body()?.results?.maxByOrNull { it.formatted_address.length }?.formatted_address

                    address?.toString() ?: "" // Return an empty string if address is null
                } else {
                    ""
                }
            }
        }.await()
    }
}
