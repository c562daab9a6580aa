/*
 * Drives login, dashboard, trip and live-detail calls through the app's Hilt singleton graph
 * against a TrackingServer. Before each test the server starts and its URLs are put into
 * api.base.url and geo.base.url. Only then are the graph's providers asked for the Retrofit
 * services, and ApiServiceImpl and LoginViewModel are built from them and the graph's login
 * preferences. View-model results arrive on LiveData, which await polls. Direct ApiServiceImpl
 * calls are read with runBlocking and first().
 */
package com.dorbedex.plus.network

import android.content.Context
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.dorbedex.plus.domain.dto.login.LoginResponse
import com.dorbedex.plus.ui.viewmodels.LoginViewModel
import android.content.SharedPreferences
import app.di.SingletonComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import app.di.VehicleStatusFilter
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.MultiVehicleDashboardResponse
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.TrackingServer

/**
 * The app's login through its own graph (BaseApplication's SingletonComponent, ServiceProvider with the
 * base-URL setting, TokenInterceptor), ApiServiceImpl and LoginViewModel against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class StandInServerTest {
    private lateinit var server: TrackingServer
    private lateinit var viewModel: LoginViewModel
    private lateinit var impl: ApiServiceImpl

    @Before
    fun start() {
        server = TrackingServer.start()
        System.setProperty("api.base.url", server.apiUrl())
        System.setProperty("geo.base.url", server.placesUrl())
        // The Robolectric application is the app's own generated one, so its component can be cast
        // to SingletonComponent to reach the same providers the app uses.
        val graph = (ApplicationProvider.getApplicationContext<Context>() as GeneratedComponentManager<*>).generatedComponent() as SingletonComponent
        impl = ApiServiceImpl(graph.apiServiceProvider.get() as ApiService, graph.geolineApiServiceProvider.get() as GeolineApiService)
        viewModel = LoginViewModel(impl, graph.loginPrefsProvider.get() as SharedPreferences)
    }

    @After
    fun stop() = server.close()

    /**
     * Waits until the LiveData holds something other than Loading or Empty, or until five seconds
     * pass. It idles the main looper every 10 ms so posted values land. After a timeout it returns
     * whatever is there, so a caller's cast fails, or the !! fails on null.
     */
    private fun <T> await(data: MutableLiveData<NetworkResult<T>>): NetworkResult<T> {
        val deadline = System.currentTimeMillis() + 5000
        while ((data.value is NetworkResult.Loading || data.value is NetworkResult.Empty) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return data.value!!
    }

    /** Logs in as the seeded user and keeps the token as LoginFragment does. */
    private fun loginAsDemo() {
        viewModel.login("demo@example.com", "demo1234")
        val data = (await(viewModel.loginResponse) as NetworkResult.Success<LoginResponse>).data!!.data
        // Later requests in these tests rely on this stored token. The empty lambda ignores the
        // completion callback.
        viewModel.saveLoginToken(data.token, data.user.name, "demo1234", "demo@example.com") {}
    }

    @Test
    fun loginThenExpiredTokenGives498() {
        loginAsDemo()

        // Expiring tokens on the server after login makes the next authorised call, logout, answer
        // 498 even though the app still holds its token.
        server.expireAllTokens()
        viewModel.logout()
        assertEquals(498, (await(viewModel.logoutResponse) as NetworkResult.Error).statusCode)
    }

    @Test
    fun wrongPasswordGivesTheServersMessage() {
        viewModel.login("demo@example.com", "wrong")
        val result = await(viewModel.loginResponse) as NetworkResult.Error
        assertEquals(401, result.statusCode)
        assertEquals("Invalid email or password", result.error!!.message)
    }

    @Test
    fun dashboardStatusCardsFilterTheFleet() {
        loginAsDemo()

        // The seeded fleet has six vehicles, one in each of the six status buckets, so TOTAL gives
        // 6 and every other filter gives 1.
        val fleet = (runBlocking { impl.getMultiVehicleDashboard().first() } as NetworkResult.Success<MultiVehicleDashboardResponse>).data!!
        assertEquals(6, fleet.getTypedResponse(VehicleStatusFilter.TOTAL).size)
        for (filter in listOf(VehicleStatusFilter.STOP, VehicleStatusFilter.IDLE, VehicleStatusFilter.RUNNING,
                VehicleStatusFilter.IN_ACTIVE, VehicleStatusFilter.NO_DATA, VehicleStatusFilter.EXPIRED)) {
            // filter.name is the assertion message, so a failure names the bucket whose count is
            // off.
            assertEquals(filter.name, 1, fleet.getTypedResponse(filter).size)
        }
    }

    @Test
    fun tripServiceAuthStartCheckEnd() {
        val prefs = (ApplicationProvider.getApplicationContext<Context>() as GeneratedComponentManager<*>).generatedComponent()
            .let { (it as SingletonComponent).loginPrefsProvider.get() as SharedPreferences }
        // The trip service uses its own auth token, stored through AppStorageRepo, so this test
        // works without loginAsDemo.
        val auth = runBlocking { impl.authUser(com.dorbedex.plus.domain.dto.geoline.auth.AuthRequest("demo@example.com", "demo1234")).first() }
        com.dorbedex.plus.domain.datasource.AppStorageRepo(prefs).setUserAuthToken((auth as NetworkResult.Success).data!!.Data)

        val started = runBlocking { impl.startTrip(com.dorbedex.plus.domain.dto.geoline.startTrip.StartTripRequest("Park Street", 101, "22.55", "88.35", 0, 1)).first() }
        // The InsertedId from startTrip must equal the TripId that checkTrip reports for vehicle
        // 101. endTrip passes it back to close the trip, after which checkTrip on the same vehicle
        // reports no open trip.
        val tripId = (started as NetworkResult.Success).data!!.Data.InsertedId.toInt()
        val open = runBlocking { impl.checkTrip(101).first() } as NetworkResult.Success
        assertEquals(tripId, open.data!!.Data.TripId)
        val ended = runBlocking { impl.endTrip(com.dorbedex.plus.domain.dto.geoline.endTrip.EndTripRequest("Camac Street", 101, "22.54", "88.35", tripId)).first() }
        assertEquals("Success", (ended as NetworkResult.Success).data!!.Status)
        assertEquals("No open trip", (runBlocking { impl.checkTrip(101).first() } as NetworkResult.Success).data!!.Message)
    }

    @Test
    fun searchByVehicleNumberGivesItsLiveDetail() {
        loginAsDemo()
        val prefs = (ApplicationProvider.getApplicationContext<Context>() as GeneratedComponentManager<*>).generatedComponent()
            .let { (it as SingletonComponent).loginPrefsProvider.get() as SharedPreferences }
        val main = com.dorbedex.plus.ui.viewmodels.MainViewModel(prefs, impl)
        // liveData is a suspend call run to completion here. Its answer is still read from
        // liveDeviceDetail through await.
        runBlocking { main.liveData(101) }

        val detail = (await(main.liveDeviceDetail) as NetworkResult.Success).data!!.data!!.Data!!
        assertEquals("DL01 AB 1234", detail.Device!!.VehicleNo)
    }
}
