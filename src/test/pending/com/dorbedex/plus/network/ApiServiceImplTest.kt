package com.dorbedex.plus.network

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dorbedex.plus.domain.dto.login.LoginResponse
import com.dorbedex.plus.ui.viewmodels.LoginViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

/** The app's ApiServiceImpl over its Retrofit services, against a local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiServiceImplTest {
    private val server = MockWebServer()
    private lateinit var impl: ApiServiceImpl

    @Before
    fun start() {
        server.start()
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        impl = ApiServiceImpl(retrofit.create(ApiService::class.java), retrofit.create(GeolineApiService::class.java))
    }

    @After
    fun stop() = server.shutdown()

    private fun form(body: String) = body.split("&").associate {
        val (k, v) = it.split("=", limit = 2)
        k to URLDecoder.decode(v, "UTF-8")
    }

    @Test
    fun loginPostsTheFormAndParsesTheUser() {
        server.enqueue(MockResponse().setBody(
            """{"data":{"token":"t-1","token_id":"9","api_key":"k","user":{"id":7,"client_id":3,"name":"Asha","email":"a@b.c","role_id":2}},"status_code":200,"success":true}"""))

        val result = runBlocking { impl.login("a@b.c", "p&w").first() }

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/login", request.path)
        assertEquals("com.dorbedex.plus", request.getHeader("appid"))
        assertEquals(mapOf("email" to "a@b.c", "password" to "p&w"), form(request.body.readUtf8()))
        val data = (result as NetworkResult.Success<LoginResponse>).data!!.data
        val user = data.user
        assertEquals("t-1", data.token)
        assertEquals(7, user.id)
        assertEquals(3, user.client_id)
    }

    @Test
    fun saveVehicleFillsEachFieldAndEndsInSuccess() {
        server.enqueue(MockResponse().setBody("""{"message":"saved","status_code":200,"success":true}"""))
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("login_pref", Context.MODE_PRIVATE)
        val viewModel = LoginViewModel(impl, prefs)

        viewModel.saveVehicle("BC-42", "My truck", "3")

        assertTrue(viewModel.saveVehicleResponse.value is NetworkResult.Loading)
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/online_vehicle_save", request.path)
        assertEquals(mapOf("barcode_no" to "BC-42", "vehicle_type_id" to "3", "vehicle_name" to "My truck"), form(request.body.readUtf8()))
        val deadline = System.currentTimeMillis() + 5000
        while (viewModel.saveVehicleResponse.value !is NetworkResult.Success && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("saved", (viewModel.saveVehicleResponse.value as NetworkResult.Success).data!!.message)
    }
}
