/*
 * Creates a vehicle share link as a one-value cold Flow.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.share.create.CreateLinkRequest
import com.dorbedex.plus.domain.dto.share.create.CreateLinkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ApiServiceImpl.createLink(
    request: CreateLinkRequest
): Flow<NetworkResult<CreateLinkResponse>> = flow {
    emit(
        safeApiCall {
            // Only these three fields of the request are passed on, so a field added to
            // CreateLinkRequest is not forwarded unless it is added here too.
            apiService.createLink(
                request.vehicle_id, request.device_imei, request.expiry_date
            )
        }
    )
}
