/*
 * Runs the user-details validation call once per collection and emits its NetworkResult.
 */
package com.dorbedex.plus.network

import kotlinx.coroutines.flow.flow

internal fun ApiServiceImpl.validationUserDetails(
    userDetail1: String,
    userDetail2: String,
    userDetail3: String,
    userDetail4: String
) = flow {
    emit(
        safeApiCall {
            // The four details are forwarded in the order they were received.
            apiService.validateUserDetails(userDetail1, userDetail2, userDetail3, userDetail4)
        }
    )
}
