/*
 * Declares a second set of Retrofit calls, for trips, authentication, account deletion and reverse
 * geocoding, as suspend functions returning Response, plus one Call-returning variant. GET methods
 * put their arguments in the query string, so checkTrip(12) requests
 * Trip/CheckOpenTrip?DeviceID=12, while POST methods send a converted body.
 */
package com.dorbedex.plus.network;

import kotlin.coroutines.Continuation;

import com.dorbedex.plus.domain.dto.address.OlaAddResponse;
import com.dorbedex.plus.domain.dto.deleteAccount.DeleteAccountResponse;
import com.dorbedex.plus.domain.dto.geoline.auth.AuthRequest;
import com.dorbedex.plus.domain.dto.geoline.auth.AuthResponse;
import com.dorbedex.plus.domain.dto.geoline.checkTrip.CheckTripResponse;
import com.dorbedex.plus.domain.dto.geoline.customTripPath.CustomTripPath;
import com.dorbedex.plus.domain.dto.geoline.endTrip.EndTripRequest;
import com.dorbedex.plus.domain.dto.geoline.endTrip.EndTripResponse;
import com.dorbedex.plus.domain.dto.geoline.startTrip.StartTripRequest;
import com.dorbedex.plus.domain.dto.geoline.startTrip.StartTripResponse;
import com.dorbedex.plus.domain.dto.geoline.tripDownload.TripDownloadRequest;
import com.dorbedex.plus.domain.dto.geoline.tripList.TripListRequest;
import com.dorbedex.plus.domain.dto.geoline.tripList.TripListResponse;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface GeolineApiService {
    @POST("Auth")
    Object auth(@Body AuthRequest authRequest, Continuation<? super Response<AuthResponse>> continuation);

    @GET("User/Delete")
    Object deleteUser(@Query("login_id") String loginId, @Query("password") String password, Continuation<? super Response<DeleteAccountResponse>> continuation);

    @POST("Trip/EndTrip")
    Object endTrip(@Body EndTripRequest endTripRequest, Continuation<? super Response<EndTripResponse>> continuation);

    /**
     * latLng and apiKey become query parameters, URL-encoded by Retrofit; getAddressV1 makes the
     * same request but returns a Call that the caller must execute or enqueue.
     */
    @GET("reverse-geocode")
    Object getAddress(@Query("latlng") String latLng, @Query("api_key") String apiKey, Continuation<? super Response<OlaAddResponse>> continuation);

    @GET("reverse-geocode")
    Call<OlaAddResponse> getAddressV1(@Query("latlng") String latLng, @Query("api_key") String apiKey);

    /**
     * The int device ID is sent as its decimal text in the DeviceID query parameter.
     */
    @GET("Trip/CheckOpenTrip")
    Object checkTrip(@Query("DeviceID") int deviceId, Continuation<? super Response<CheckTripResponse>> continuation);

    @POST("Trip/StartTrip")
    Object startTrip(@Body StartTripRequest startTripRequest, Continuation<? super Response<StartTripResponse>> continuation);

    @POST("Trip/TripList")
    Object getTripList(@Body TripListRequest tripListRequest, Continuation<? super Response<TripListResponse>> continuation);

    @GET("Trip/TripPath")
    Object getTripPath(@Query("TripId") int tripId, Continuation<? super Response<CustomTripPath>> continuation);

    /**
     * Returns the raw ResponseBody with no conversion, so the caller reads the bytes itself and
     * must close the body; its stream can be read only once.
     */
    @POST("Download/TripReport")
    Object tripListDownload(@Body TripDownloadRequest tripDownloadRequest, Continuation<? super Response<ResponseBody>> continuation);
}
