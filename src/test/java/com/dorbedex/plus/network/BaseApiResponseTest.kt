/*
 * Pins down how BaseApiResponse.safeApiCall maps HTTP answers to NetworkResult. A one-method
 * Retrofit interface calls a MockWebServer, and an anonymous subclass of BaseApiResponse wraps
 * each call. Each test enqueues one response through call and inspects the result it gives.
 */
package com.dorbedex.plus.network

import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/** safeApiCall against a local server: the NetworkResult that each kind of answer gives. */
class BaseApiResponseTest {
    interface Api {
        @GET("ping")
        suspend fun ping(): Response<Map<String, Any>>
    }

    private val server = MockWebServer()
    private lateinit var api: Api
    /**
     * An empty anonymous subclass, since the tests need only the inherited safeApiCall.
     */
    private val repo = object : BaseApiResponse() {}

    @Before
    fun start() {
        server.start()
        api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(Api::class.java)
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Enqueues before calling. MockWebServer serves queued responses in order, so each test's
     * single response answers its single request.
     */
    private fun call(response: MockResponse): NetworkResult<Map<String, Any>> {
        server.enqueue(response)
        return runBlocking { repo.safeApiCall { api.ping() } }
    }

    @Test
    fun successBodyBecomesSuccess() {
        val result = call(MockResponse().setBody("""{"status":"ok"}"""))
        assertTrue(result is NetworkResult.Success)
        assertEquals(mapOf("status" to "ok"), result.data)
    }

    @Test
    fun expiredTokenBecomesError498() {
        // A 498 gives the fixed Token Expired message whatever the body holds, here plain text
        // that is not JSON.
        val result = call(MockResponse().setResponseCode(498).setBody("anything"))
        assertEquals(498, (result as NetworkResult.Error).statusCode)
        assertEquals("Token Expired", result.error.message)
    }

    @Test
    fun errorBodyGivesServerMessageAndCode() {
        // A parseable error body is turned into an ErrorRes carrying the server's own message and
        // status_code string, with the HTTP code kept as statusCode.
        val result = call(MockResponse().setResponseCode(422).setBody("""{"message":"Invalid password","status_code":"422"}"""))
        assertEquals(422, (result as NetworkResult.Error).statusCode)
        assertEquals(ErrorRes("422", "Invalid password"), result.error)
    }

    @Test
    fun unreadableErrorBodyBecomesError1000() {
        // An error whose body is not JSON comes back with statusCode 1000 in place of the HTTP
        // 500.
        val result = call(MockResponse().setResponseCode(500).setBody("<html>down</html>"))
        assertEquals(1000, (result as NetworkResult.Error).statusCode)
    }
}
