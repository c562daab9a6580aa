package com.dorbedex.plus.network

import org.json.JSONObject
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * Abstract base class for handling API responses safely
 */
abstract class BaseApiResponse {
    /**
     * Wrapper function that safely executes API calls with comprehensive error handling
     * @param apiCall Lambda function that makes the actual API call
     * @return NetworkResult wrapper containing success/error state
     */
    suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): NetworkResult<T> {
        // Every exception other than cancellation, including a failed JSON parse or a missing
        // error body, ends in the catch and becomes an Error with code 1000.
        try {
            val response = apiCall()
            if (response.isSuccessful) {
                // A successful response with a null body does not return here; it falls through to
                // the error-body parsing below.
                response.body()?.let {
                    return NetworkResult.Success(0, it)
                }
            } else {
                // Handle token expiration
                if (response.code() == 498) {
                    val errorBody = ErrorRes("The Token is Expired", "Token Expired")
                    return error(errorBody, response.code())
                }
            }

            // Handle other error responses, including a successful response without a body
            val errorBody = response.errorBody()!!.string()
            // The error body must be a JSON object holding both "message" and "status_code", or
            // get() throws and the catch handles it.
            val jsonObject = JSONObject(errorBody)
            val message = jsonObject.get("message").toString()
            val statusCode = jsonObject.get("status_code").toString()
            val errorResponse = ErrorRes(statusCode, message)
            return error(errorResponse, response.code())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Handle unexpected errors
            e.printStackTrace()
            // Exceptions without a message fall back to toString() so the reason is never null.
            val errorReason = e.message ?: e.toString()
            val errorResponse = ErrorRes(e.toString(), errorReason)
            return error(errorResponse, 1000)
        }
    }

    private fun <T> error(errorRes: ErrorRes, code: Int): NetworkResult<T> =
        NetworkResult.Error(errorRes, code)
}
