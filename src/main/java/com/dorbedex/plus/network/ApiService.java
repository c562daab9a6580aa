/*
 * Declares the HTTP calls to the main backend as a Retrofit interface: each method's annotation
 * gives the verb and a path relative to the base URL, and its parameters become form fields, path
 * segments or a body serialized by the configured converter. Every method but getTodayDistance is
 * a Kotlin suspend function, seen here as a trailing Continuation and an Object return, and
 * resolves to a Retrofit Response, so a non-2xx status comes back as a Response to inspect rather
 * than as an exception. getTodayDistance returns a Call, which sends nothing until the caller
 * executes or enqueues it.
 */
package com.dorbedex.plus.network;

import parking.SafeParkingRequest;

import kotlin.coroutines.Continuation;

import com.dorbedex.plus.domain.dto.accountDelete.AccountDeleteResponse;
import com.dorbedex.plus.domain.dto.alert.AlertReportResponse;
import com.dorbedex.plus.domain.dto.alertList.AlertListRequest;
import com.dorbedex.plus.domain.dto.alertList.AlertListResponse;
import com.dorbedex.plus.domain.dto.alertList.DeviceAlertListRequest;
import com.dorbedex.plus.domain.dto.changeVehicleType.ChangeVehicleTypeRequest;
import com.dorbedex.plus.domain.dto.changeVehicleType.ChangeVehicleTypeResponse;
import com.dorbedex.plus.domain.dto.configOdometer.ConfigOdometerRequest;
import com.dorbedex.plus.domain.dto.configOdometer.ConfigOdometerResponse;
import com.dorbedex.plus.domain.dto.countryList.CountryListResponse;
import com.dorbedex.plus.domain.dto.dashboardTodayDistance.TodayDistance;
import com.dorbedex.plus.domain.dto.dealerDetails.DealerDetailsDto;
import com.dorbedex.plus.domain.dto.engineCut.EngineCutRequest;
import com.dorbedex.plus.domain.dto.engineCut.EngineCutResponse;
import com.dorbedex.plus.domain.dto.fcmToken.NotificationRequest;
import com.dorbedex.plus.domain.dto.fcmToken.NotificationResponse;
import com.dorbedex.plus.domain.dto.geofence.deleteGeofence.DeleteGeofenceResponse;
import com.dorbedex.plus.domain.dto.geofence.geofenceAll.GeofenceAllResponse;
import com.dorbedex.plus.domain.dto.geofence.geofenceSave.GeofenceSaveRequest;
import com.dorbedex.plus.domain.dto.geofence.geofenceSave.GeofenceSaveResponse;
import com.dorbedex.plus.domain.dto.geofence.geofenceUpdate.UpdateGeofenceRequest;
import com.dorbedex.plus.domain.dto.geofence.geofenceUpdate.UpdateGeofenceResponse;
import com.dorbedex.plus.domain.dto.livetrack.LiveDataResponse;
import com.dorbedex.plus.domain.dto.login.LoginResponse;
import com.dorbedex.plus.domain.dto.logout.LogoutResponse;
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.MultiVehicleDashboardResponse;
import com.dorbedex.plus.domain.dto.notificationStore.NotificationStoreRequest;
import com.dorbedex.plus.domain.dto.notificationStore.NotificationStoreResponse;
import com.dorbedex.plus.domain.dto.onlineSaveUser.OnlineSaveUserResponse;
import com.dorbedex.plus.domain.dto.password.PasswordRequest;
import com.dorbedex.plus.domain.dto.password.PasswordResponse;
import com.dorbedex.plus.domain.dto.playBackReport.PlayBackReportResponse;
import com.dorbedex.plus.domain.dto.playBackReport.PlayBackRequest;
import com.dorbedex.plus.domain.dto.report.distanceReport.DistanceReportRequest;
import com.dorbedex.plus.domain.dto.report.distanceReport.DistanceReportResponse;
import com.dorbedex.plus.domain.dto.report.geofenceReport.GeofenceReportRequest;
import com.dorbedex.plus.domain.dto.report.geofenceReport.GeofenceReportResponse;
import com.dorbedex.plus.domain.dto.report.idleReport.IdleReportRequest;
import com.dorbedex.plus.domain.dto.report.keyOnKeyOff.KeyOnOffRequest;
import com.dorbedex.plus.domain.dto.report.keyOnKeyOff.KeyOnOffResponse;
import com.dorbedex.plus.domain.dto.report.overspeed.OverSpeedReportRequest;
import com.dorbedex.plus.domain.dto.report.overspeed.OverSpeedReportResponse;
import com.dorbedex.plus.domain.dto.report.parkingReports.ParkingReportRequest;
import com.dorbedex.plus.domain.dto.report.parkingReports.ParkingReportResponse;
import com.dorbedex.plus.domain.dto.report.vpr.ReportVprResponse;
import com.dorbedex.plus.domain.dto.report.vpr.VprRequest;
import com.dorbedex.plus.domain.dto.safeParking.SafeParkingResponse;
import com.dorbedex.plus.domain.dto.share.create.CreateLinkResponse;
import com.dorbedex.plus.domain.dto.share.delete.DeleteLinkResponse;
import com.dorbedex.plus.domain.dto.share.list.ShareLinkResponse;
import com.dorbedex.plus.domain.dto.singleVehicle.SingleVehicleResponse;
import com.dorbedex.plus.domain.dto.stoppagePoint.StoppagePointRequest;
import com.dorbedex.plus.domain.dto.stoppagePoint.StoppagePointResponse;
import com.dorbedex.plus.domain.dto.updateSpeedLimit.UpdateSpeedLimitResponse;
import com.dorbedex.plus.domain.dto.updateSpeedLimit.UpdateSpeedRequest;
import com.dorbedex.plus.domain.dto.validation.ValidationResponse;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ApiService {
    /**
     * Form-encoded: email and password go in an application/x-www-form-urlencoded body, and the
     * three fixed headers are added to this request only, as they are to setNotification's.
     */
    @FormUrlEncoded
    @Headers({"appid: com.dorbedex.plus", "versionName: 20", "versionCode: 2.6.4"})
    @POST("login")
    Object login(@Field("email") String email, @Field("password") String password, Continuation<? super Response<LoginResponse>> continuation);

    /**
     * Carries the same three fixed headers as login; no other method in this interface declares
     * any headers.
     */
    @Headers({"appid: com.dorbedex.plus", "versionName: 20", "versionCode: 2.6.4"})
    @POST("generate_fcm_token")
    Object setNotification(@Body NotificationRequest notificationRequest, Continuation<? super Response<NotificationResponse>> continuation);

    /**
     * Twelve form fields are sent; Retrofit leaves out any field whose value is null, so a null
     * argument drops that key rather than sending an empty value.
     */
    @FormUrlEncoded
    @POST("online_user_save")
    Object saveOnlineUser(@Field("email") String email, @Field("barcode_no") String barcodeNo, @Field("name") String name, @Field("mobile_no") String mobileNo, @Field("password") String password, @Field("c_password") String confirmPassword, @Field("country_id") String countryId, @Field("country_code") String countryCode, @Field("address") String address, @Field("app_package_name") String appPackageName, @Field("vehicle_type_id") String vehicleTypeId, @Field("vehicle_name") String vehicleName, Continuation<? super Response<OnlineSaveUserResponse>> continuation);

    /**
     * Sends three of the same fields as saveOnlineUser and reads the reply into the same response
     * type.
     */
    @FormUrlEncoded
    @POST("online_vehicle_save")
    Object saveVehicle(@Field("barcode_no") String barcodeNo, @Field("vehicle_type_id") String vehicleTypeId, @Field("vehicle_name") String vehicleName, Continuation<? super Response<OnlineSaveUserResponse>> continuation);

    /**
     * Sends the same email, barcode, name and mobile fields that saveOnlineUser sends, without the
     * password or vehicle data.
     */
    @FormUrlEncoded
    @POST("validate_user_details")
    Object validateUserDetails(@Field("email") String email, @Field("barcode_no") String barcodeNo, @Field("name") String name, @Field("mobile_no") String mobileNo, Continuation<? super Response<ValidationResponse>> continuation);

    /**
     * No parameters: a plain GET whose body is converted to CountryListResponse.
     */
    @GET("country")
    Object getCountryList(Continuation<? super Response<CountryListResponse>> continuation);

    @POST("change_user_password")
    Object changePassword(@Body PasswordRequest passwordRequest, Continuation<? super Response<PasswordResponse>> continuation);

    /**
     * The body is read as the generic Base wrapper around DealerDetailsDto, the same wrapper
     * liveTrack uses.
     */
    @GET("Dealer/GetDealerDetails")
    Object getDealerDetails(Continuation<? super Response<Base<DealerDetailsDto>>> continuation);

    @GET("multi_dashboard")
    Object getMultiVehicleDashboard(Continuation<? super Response<MultiVehicleDashboardResponse>> continuation);

    /**
     * The long id is converted to text and URL-encoded into the path segment, so id 42 requests
     * single_dashboard/42.
     */
    @GET("single_dashboard/{id}")
    Object getSingleVehicle(@Path("id") long id, Continuation<? super Response<SingleVehicleResponse>> continuation);

    /**
     * Shares AlertListRequest with getAlertList and AlertReportResponse with getDeviceAlert, but
     * each of the three posts to its own endpoint.
     */
    @POST("all_alert")
    Object getAlertReport(@Body AlertListRequest alertListRequest, Continuation<? super Response<AlertReportResponse>> continuation);

    @POST("alert_notifications_list")
    Object getAlertList(@Body AlertListRequest alertListRequest, Continuation<? super Response<AlertListResponse>> continuation);

    @POST("device_alert")
    Object getDeviceAlert(@Body DeviceAlertListRequest deviceAlertListRequest, Continuation<? super Response<AlertReportResponse>> continuation);

    @POST("get_playback_report")
    Object getPlayBack(@Body PlayBackRequest playBackRequest, Continuation<? super Response<PlayBackReportResponse>> continuation);

    @POST("get_keyonoff_report")
    Object getKeyOnOffReport(@Body KeyOnOffRequest keyOnOffRequest, Continuation<? super Response<KeyOnOffResponse>> continuation);

    /**
     * Takes a VprRequest and returns ReportVprResponse, the request and response pair from the vpr
     * report package.
     */
    @POST("executive_report_temp")
    Object getReportTemp(@Body VprRequest vprRequest, Continuation<? super Response<ReportVprResponse>> continuation);

    @POST("speed_report")
    Object overSpeedReport(@Body OverSpeedReportRequest overSpeedReportRequest, Continuation<? super Response<OverSpeedReportResponse>> continuation);

    @POST("get_parking_report")
    Object getParkingReport(@Body ParkingReportRequest parkingReportRequest, Continuation<? super Response<ParkingReportResponse>> continuation);

    /**
     * Reads into ParkingReportResponse, the same type getParkingReport uses, so both reports share
     * one response shape.
     */
    @POST("get_idle_report")
    Object getIdleReport(@Body IdleReportRequest idleReportRequest, Continuation<? super Response<ParkingReportResponse>> continuation);

    /**
     * Suspending form of the today-distance call; getTodayDistance posts the same field to the
     * same endpoint.
     */
    @FormUrlEncoded
    @POST("vehicle_today_distance")
    Object getDistance(@Field("device_imei") String deviceImei, Continuation<? super Response<TodayDistance>> continuation);

    /**
     * Returns a Call instead of suspending: nothing is sent until the caller runs execute, which
     * blocks, or enqueue, which delivers the result to a callback; a Call may run only once unless
     * cloned.
     */
    @FormUrlEncoded
    @POST("vehicle_today_distance")
    Call<TodayDistance> getTodayDistance(@Field("device_imei") String deviceImei);

    @POST("get_distance_report")
    Object getDistanceReport(@Body DistanceReportRequest distanceReportRequest, Continuation<? super Response<DistanceReportResponse>> continuation);

    /**
     * The int clientId is sent as its decimal text in the form, so 7 becomes client_id=7.
     */
    @FormUrlEncoded
    @POST("share_link_list")
    Object getLinkList(@Field("vehicle_id") String vehicleId, @Field("client_id") int clientId, Continuation<? super Response<ShareLinkResponse>> continuation);

    /**
     * deviceImei is a long here, sent as decimal text, while getDistance takes it as a String.
     */
    @FormUrlEncoded
    @POST("link_save")
    Object createLink(@Field("vehicle_id") String vehicleId, @Field("device_imei") long deviceImei, @Field("expiry_date") String expiryDate, Continuation<? super Response<CreateLinkResponse>> continuation);

    /**
     * The int id fills the path segment, so 5 gives share_link_delete/5.
     */
    @DELETE("share_link_delete/{id}")
    Object deleteLink(@Path("id") int id, Continuation<? super Response<DeleteLinkResponse>> continuation);

    /**
     * geo_fence is one resource: GET lists all, POST creates, and PUT or DELETE with an id in the
     * path change or remove one.
     */
    @GET("geo_fence")
    Object getGeofenceAll(Continuation<? super Response<GeofenceAllResponse>> continuation);

    @DELETE("geo_fence/{id}")
    Object deleteGeofence(@Path("id") int id, Continuation<? super Response<DeleteGeofenceResponse>> continuation);

    @PUT("geo_fence/{id}")
    Object updateGeofence(@Path("id") int id, @Body UpdateGeofenceRequest updateGeofenceRequest, Continuation<? super Response<UpdateGeofenceResponse>> continuation);

    @POST("geo_fence")
    Object saveGeofence(@Body GeofenceSaveRequest geofenceSaveRequest, Continuation<? super Response<GeofenceSaveResponse>> continuation);

    @POST("geofence_report")
    Object getGeofenceReport(@Body GeofenceReportRequest geofenceReportRequest, Continuation<? super Response<GeofenceReportResponse>> continuation);

    @POST("alert_notification/store")
    Object storeNotification(@Body NotificationStoreRequest notificationStoreRequest, Continuation<? super Response<NotificationStoreResponse>> continuation);

    /**
     * A GET with no parameters: nothing in the request declared here names the account.
     */
    @GET("user_delete")
    Object deleteAccount(Continuation<? super Response<AccountDeleteResponse>> continuation);

    /**
     * This and the config updates below take the id as a String path segment plus a typed body,
     * each sent with PUT.
     */
    @PUT("config/speed_update/{id}")
    Object updateSpeedLimit(@Path("id") String id, @Body UpdateSpeedRequest updateSpeedRequest, Continuation<? super Response<UpdateSpeedLimitResponse>> continuation);

    @PUT("config/immobilizer_option/{id}")
    Object engineCut(@Path("id") String id, @Body EngineCutRequest engineCutRequest, Continuation<? super Response<EngineCutResponse>> continuation);

    @PUT("change_vehicletype/{id}")
    Object changeVehicleType(@Path("id") String id, @Body ChangeVehicleTypeRequest changeVehicleTypeRequest, Continuation<? super Response<ChangeVehicleTypeResponse>> continuation);

    @PUT("config/odometer_update/{id}")
    Object configOdometer(@Path("id") String id, @Body ConfigOdometerRequest configOdometerRequest, Continuation<? super Response<ConfigOdometerResponse>> continuation);

    /**
     * SafeParkingRequest comes from the parking package rather than the domain dto packages used
     * by the other requests.
     */
    @PUT("config/safe_parking/{id}")
    Object safeParking(@Path("id") String id, @Body SafeParkingRequest safeParkingRequest, Continuation<? super Response<SafeParkingResponse>> continuation);

    /**
     * POST with no body parameter.
     */
    @POST("logout")
    Object logout(Continuation<? super Response<LogoutResponse>> continuation);

    /**
     * The int number is put into the path, and the body is read as Base wrapping LiveDataResponse.
     */
    @GET("VehicleList/SearchByVehicle/{number}")
    Object liveTrack(@Path("number") int number, Continuation<? super Response<Base<LiveDataResponse>>> continuation);

    /**
     * Posts to the same get_parking_report endpoint as getParkingReport but with
     * StoppagePointRequest, reading into StoppagePointResponse, so one endpoint's reply is parsed
     * into two different types.
     */
    @POST("get_parking_report")
    Object getStoppagePoint(@Body StoppagePointRequest stoppagePointRequest, Continuation<? super Response<StoppagePointResponse>> continuation);
}
