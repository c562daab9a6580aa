/*
 * A cold flow that sends the start-trip request once each time it is collected.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.geoline.startTrip.StartTripRequest
import kotlinx.coroutines.flow.flow

internal fun ApiServiceImpl.startTrip(
    request: StartTripRequest
) = flow {
    emit(safeApiCall {
        // Sent through geolineApiService rather than apiService.
        geolineApiService.startTrip(
            request
        )
    })
}
