/*
 * Turns calls on two service interfaces into values that app code can collect. Nearly every method
 * builds a flow whose block runs safeApiCall, inherited from BaseApiResponse, around one service
 * call and emits what it returns. flowOn moves that block onto Dispatchers.IO, while the collector
 * keeps its own context. Two address helpers, getAddressV1 and getAddressByLatLng, skip this
 * pattern: they call geolineApiService directly and hand back its raw result. The class holds no
 * state beyond the two service references passed to its constructor.
 */
package com.dorbedex.plus.network

import parking.SafeParkingRequest as SafeParkingCallback
import com.dorbedex.plus.domain.dto.alertList.AlertListRequest
import com.dorbedex.plus.domain.dto.alertList.DeviceAlertListRequest
import com.dorbedex.plus.domain.dto.changeVehicleType.ChangeVehicleTypeRequest
import com.dorbedex.plus.domain.dto.configOdometer.ConfigOdometerRequest
import com.dorbedex.plus.domain.dto.engineCut.EngineCutRequest
import com.dorbedex.plus.domain.dto.fcmToken.NotificationRequest
import com.dorbedex.plus.domain.dto.geofence.geofenceSave.GeofenceSaveRequest
import com.dorbedex.plus.domain.dto.geofence.geofenceUpdate.UpdateGeofenceRequest
import com.dorbedex.plus.domain.dto.geoline.auth.AuthRequest
import com.dorbedex.plus.domain.dto.geoline.endTrip.EndTripRequest
import com.dorbedex.plus.domain.dto.geoline.startTrip.StartTripRequest
import com.dorbedex.plus.domain.dto.geoline.tripDownload.TripDownloadRequest
import com.dorbedex.plus.domain.dto.geoline.tripList.TripListRequest
import com.dorbedex.plus.domain.dto.notificationStore.NotificationStoreRequest
import com.dorbedex.plus.domain.dto.password.PasswordRequest
import com.dorbedex.plus.domain.dto.playBackReport.PlayBackRequest
import com.dorbedex.plus.domain.dto.report.distanceReport.DistanceReportRequest
import com.dorbedex.plus.domain.dto.report.geofenceReport.GeofenceReportRequest
import com.dorbedex.plus.domain.dto.report.idleReport.IdleReportRequest
import com.dorbedex.plus.domain.dto.report.keyOnKeyOff.KeyOnOffRequest
import com.dorbedex.plus.domain.dto.report.overspeed.OverSpeedReportRequest
import com.dorbedex.plus.domain.dto.report.parkingReports.ParkingReportRequest
import com.dorbedex.plus.domain.dto.report.vpr.VprRequest
import com.dorbedex.plus.domain.dto.share.create.CreateLinkRequest
import com.dorbedex.plus.domain.dto.stoppagePoint.StoppagePointRequest
import com.dorbedex.plus.domain.dto.updateSpeedLimit.UpdateSpeedRequest
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Wraps each ApiService call in a cold Flow, so no request is sent until a collector starts, and
 * each new collection sends the request again.
 *
 * Facade over two Retrofit-style services: apiService for account, vehicle and report calls,
 * geolineApiService for trips, playback, stoppage points and addresses. Most methods return a cold
 * Flow that emits exactly one wrapped result from safeApiCall, so nothing is sent until the flow
 * is collected, and collecting it again repeats the request.
 */
class ApiServiceImpl constructor(val apiService: ApiService, val geolineApiService: GeolineApiService) : BaseApiResponse() {

    /**
     * All twelve parameters are Strings and are passed to saveOnlineUser by position in the same
     * order, so the compiler cannot catch two swapped values. Keep this list and the service
     * signature aligned when a field is added or removed.
     */
    fun onlineSaveUser(userId: String, deviceId: String, deviceModel: String, manufacturer: String,
        appVer: String, androidVer: String, apiLevel: String, buildVer: String,
        lastUpdated: String, demoMode: String, startXMLCall: String, link: String
    ) = flow {
       emit(safeApiCall { apiService.saveOnlineUser(userId, deviceId, deviceModel, manufacturer,appVer, androidVer, apiLevel, buildVer, lastUpdated, demoMode, startXMLCall, link)
       })
    }.flowOn(Dispatchers.IO)

    fun getStoppagePoint(
        stoppagePointRequest: StoppagePointRequest
    ) = flow {
        // Stoppage points are requested from apiService, not from geolineApiService.
        emit(safeApiCall { apiService.getStoppagePoint(stoppagePointRequest) })
    }.flowOn(Dispatchers.IO)

    /**
     * AuthRequest is written with its full package even though it is also imported; both name the
     * same class. Authentication goes to geolineApiService.
     */
    fun authUser(authRequest: com.dorbedex.plus.domain.dto.geoline.auth.AuthRequest) = flow {
        emit(safeApiCall { geolineApiService.auth(authRequest) })
    }.flowOn(Dispatchers.IO)

    fun getTripList(
        tripListRequest: TripListRequest
    ) = flow {
        emit(safeApiCall { geolineApiService.getTripList(tripListRequest) })
    }.flowOn(Dispatchers.IO)

    fun getTripPath(
        tripId: Int
    ) = flow {
        emit(safeApiCall { geolineApiService.getTripPath(tripId) })
    }.flowOn(Dispatchers.IO)

    fun getSingleVehicle(vehicleId: Long) = flow {
        emit(safeApiCall { apiService.getSingleVehicle(vehicleId) })
    }.flowOn(Dispatchers.IO)

    fun deleteAccount() = flow {
        emit(safeApiCall { apiService.deleteAccount() })
    }.flowOn(Dispatchers.IO)

    fun liveTrack(trackId: Int) = flow {
        emit(safeApiCall { apiService.liveTrack(trackId) })
    }.flowOn(Dispatchers.IO)

    fun configOdometer(vehicleId: String, configOdometerRequest: ConfigOdometerRequest) = flow {
        emit(safeApiCall { apiService.configOdometer(vehicleId, configOdometerRequest) })
    }.flowOn(Dispatchers.IO)

    /**
     * The status string travels as a separate argument beside the request body, and safeParking
     * follows the same pattern.
     */
    fun engineCut(status: String, engineCutRequest: EngineCutRequest) = flow {
        emit(safeApiCall { apiService.engineCut(status, engineCutRequest) })
    }.flowOn(Dispatchers.IO)

    /**
     * SafeParkingCallback is an import alias for parking.SafeParkingRequest, so the object passes
     * straight through to apiService.safeParking.
     */
    fun safeParking(status: String, safeParkingRequest: SafeParkingCallback) = flow {
        emit(safeApiCall { apiService.safeParking(status, safeParkingRequest) })
    }.flowOn(Dispatchers.IO)

    /**
     * The authorization value comes from the caller on each call rather than being held by this
     * class, so every caller has to supply it.
     */
    fun deleteUser(userId: String, authorization: String) = flow {
        emit(safeApiCall { geolineApiService.deleteUser(userId, authorization) })
    }.flowOn(Dispatchers.IO)

    fun setNotification(notificationRequest: NotificationRequest) = flow {
        emit(safeApiCall { apiService.setNotification(notificationRequest) })
    }.flowOn(Dispatchers.IO)

    fun overSpeedReport(overSpeedReportRequest: OverSpeedReportRequest) = flow {
        emit(safeApiCall { apiService.overSpeedReport(overSpeedReportRequest) })
    }.flowOn(Dispatchers.IO)

    fun getParkingReport(parkingReportRequest: ParkingReportRequest) = flow {
        emit(safeApiCall { apiService.getParkingReport(parkingReportRequest) })
    }.flowOn(Dispatchers.IO)

    fun getAlertList(alertListRequest: AlertListRequest) = flow {
        emit(safeApiCall { apiService.getAlertList(alertListRequest) })
    }.flowOn(Dispatchers.IO)

    fun getAlertReport(alertListRequest: AlertListRequest) = flow {
        emit(safeApiCall { apiService.getAlertReport(alertListRequest) })
    }.flowOn(Dispatchers.IO)

    /**
     * The arguments are reordered on the way through: this method takes pageNumber first, but
     * apiService.getLinkList receives vehicleId first. For example, getLinkList(2, "V9") calls
     * apiService.getLinkList("V9", 2).
     */
    fun getLinkList(pageNumber: Int, vehicleId: String) = flow {
        emit(safeApiCall { apiService.getLinkList(vehicleId, pageNumber) })
    }.flowOn(Dispatchers.IO)

    fun checkTrip(tripId: Int) = flow {
        emit(safeApiCall { geolineApiService.checkTrip(tripId) })
    }.flowOn(Dispatchers.IO)

    fun getDealerDetails() = flow {
        emit(safeApiCall { apiService.getDealerDetails() })
    }.flowOn(Dispatchers.IO)

    fun getGeofenceAll() = flow {
        emit(safeApiCall { apiService.getGeofenceAll() })
    }.flowOn(Dispatchers.IO)

    fun getMultiVehicleDashboard(
    ) = flow {
        emit(safeApiCall { apiService.getMultiVehicleDashboard() })
    }.flowOn(Dispatchers.IO)

    /**
     * The trip calls all go to geolineApiService: start, check, list, path, download and end.
     */
    fun startTrip(startTripRequest: StartTripRequest) = flow {
        emit(safeApiCall { geolineApiService.startTrip(startTripRequest) })
    }.flowOn(Dispatchers.IO)

    fun storeNotification(notificationStoreRequest: NotificationStoreRequest) = flow {
        emit(safeApiCall { apiService.storeNotification(notificationStoreRequest) })
    }.flowOn(Dispatchers.IO)

    /**
     * The request is not sent as a whole. Only its vehicle_id, device_imei and expiry_date are
     * read and passed as three separate arguments, so no other value set on CreateLinkRequest
     * reaches the service.
     */
    fun createLink(createLinkRequest: CreateLinkRequest) = flow {
        emit(safeApiCall { apiService.createLink(createLinkRequest.vehicle_id, createLinkRequest.device_imei, createLinkRequest.expiry_date) })
    }.flowOn(Dispatchers.IO)

    fun deleteLink(linkId: Int) = flow {
        emit(safeApiCall { apiService.deleteLink(linkId) })
    }.flowOn(Dispatchers.IO)

    fun saveVehicle(vehicleId: String, vin: String, model: String) = flow {
        emit(safeApiCall { apiService.saveVehicle(vehicleId, vin, model) })
    }.flowOn(Dispatchers.IO)

    fun login(username: String, password: String) = flow {
        emit(safeApiCall { apiService.login(username, password) })
    }.flowOn(Dispatchers.IO)

    fun logout() = flow {
        emit(safeApiCall { apiService.logout() })
    }.flowOn(Dispatchers.IO)

    fun saveGeofence(geofenceSaveRequest: GeofenceSaveRequest) = flow {
        emit(safeApiCall { apiService.saveGeofence(geofenceSaveRequest) })
    }.flowOn(Dispatchers.IO)

    fun updateSpeedLimit(imei: String, updateSpeedLimitRequest: UpdateSpeedRequest) = flow {
        emit(safeApiCall { apiService.updateSpeedLimit(imei, updateSpeedLimitRequest) })
    }.flowOn(Dispatchers.IO)

    /**
     * The coordinates are joined into one "lat,lng" string using the Double's default text form.
     * For example, 12.5 and 77.25 give "12.5,77.25". Magnitudes below 0.001 print in exponent
     * form, so 0.0001 becomes 1.0E-4.
     */
    fun getAddress(latitude: Double, longitude: Double, key: String) = flow {
        emit(safeApiCall { geolineApiService.getAddress("$latitude,$longitude", key) })
    }.flowOn(Dispatchers.IO)

    /**
     * Unlike its neighbours, this is neither a flow nor a suspend function. It calls
     * geolineApiService on the caller's thread and returns the service's result unchanged, with no
     * safeApiCall and no switch to Dispatchers.IO.
     */
    fun getAddressV1(lat: Double, lng: Double, accessToken: String) =  geolineApiService.getAddressV1("$lat,$lng", accessToken)

    fun getIdleReport(idleReportRequest: IdleReportRequest) = flow {
        emit(safeApiCall { apiService.getIdleReport(idleReportRequest) })
    }.flowOn(Dispatchers.IO)

    /**
     * This builds the same coordinate string as getAddress, but returns the raw service result
     * without safeApiCall. It also runs in whatever coroutine context the caller uses, because
     * there is no flowOn here.
     */
    suspend fun getAddressByLatLng(latLng: LatLng, key: String) =
        geolineApiService.getAddress("${latLng.latitude},${latLng.longitude}", key)

    /**
     * Playback is requested from apiService, not from geolineApiService.
     */
    fun getPlayBack(playBackRequest: PlayBackRequest) = flow {
        emit(safeApiCall { apiService.getPlayBack(playBackRequest) })
    }.flowOn(Dispatchers.IO)

    fun getDeviceAlert(alertListRequest: DeviceAlertListRequest) = flow {
        emit(safeApiCall { apiService.getDeviceAlert(alertListRequest) })
    }.flowOn(Dispatchers.IO)

    fun getKeyOnOffReport(keyOnOffRequest: KeyOnOffRequest) = flow {
        emit(safeApiCall { apiService.getKeyOnOffReport(keyOnOffRequest) })
    }.flowOn(Dispatchers.IO)

    fun getGeofenceReport(keyOnOffRequest: GeofenceReportRequest) = flow {
        emit(safeApiCall { apiService.getGeofenceReport(keyOnOffRequest) })
    }.flowOn(Dispatchers.IO)

    fun getDistanceReport(distanceReportRequest: DistanceReportRequest) = flow {
        emit(safeApiCall { apiService.getDistanceReport(distanceReportRequest) })
    }.flowOn(Dispatchers.IO)

    fun getCountryList() = flow {
        emit(safeApiCall { apiService.getCountryList() })
    }.flowOn(Dispatchers.IO)

    /**
     * The signature lists newPassword before oldPassword, but the named arguments below map each
     * value to its own field, so reordering the parameters here cannot mix them up. Callers that
     * pass arguments by position must still give the new password before the old one.
     */
    fun changePassword(userId: Int, newPassword: String, oldPassword: String) = flow {
        emit(safeApiCall {
            apiService.changePassword(
                PasswordRequest(
                    old_password = oldPassword,
                    new_password = newPassword,
                    user_id = userId
                )
            )
        })
    }.flowOn(Dispatchers.IO)

    fun changeVehicleType(vin: String, changeVehicleTypeRequest: ChangeVehicleTypeRequest) = flow {
        emit(safeApiCall {
            apiService.changeVehicleType(vin, changeVehicleTypeRequest)
       })
    }.flowOn(Dispatchers.IO)

    /**
     * This forwards to apiService.getReportTemp, and the VprRequest is passed through unchanged.
     */
    fun getVpr(vprRequest: VprRequest) = flow {
        emit(safeApiCall { apiService.getReportTemp(vprRequest) })
    }.flowOn(Dispatchers.IO)

    /**
     * The four Strings go to validateUserDetails by position. encPassword is handed over exactly
     * as received, with no change made in this class.
     */
    fun validationUserDetails(emailId: String, mobileNum: String, encPassword: String, checkMob: String) = flow {
        emit(safeApiCall {
            apiService.validateUserDetails(emailId,mobileNum,encPassword,checkMob)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * The geofence id goes beside the body rather than inside it, so the same
     * UpdateGeofenceRequest can be applied to any id the caller chooses.
     */
    fun updateGeofence(id: Int, geofenceUpdateRequest: UpdateGeofenceRequest) = flow {
        emit(safeApiCall {
            apiService.updateGeofence(id, geofenceUpdateRequest)
        })
    }.flowOn(Dispatchers.IO)

    fun deleteGeofence(id: Int) = flow {
        emit(safeApiCall {
            apiService.deleteGeofence(id)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * The download request goes to geolineApiService's tripListDownload, wrapped and emitted once
     * per collection like the other calls.
     */
    fun downloadTripList(tripDownloadRequest: TripDownloadRequest) = flow {
        emit(safeApiCall {
            geolineApiService.tripListDownload(tripDownloadRequest)
        })
    }.flowOn(Dispatchers.IO)

    fun endTrip(endTripRequest: EndTripRequest) = flow {
        emit(safeApiCall {
            geolineApiService.endTrip(endTripRequest)
        })
    }.flowOn(Dispatchers.IO)
}
