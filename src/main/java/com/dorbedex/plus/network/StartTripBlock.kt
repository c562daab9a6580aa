/*
 * Sends the request through geolineApiService, not apiService, and returns its result.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.geoline.startTrip.StartTripRequest

suspend fun ApiServiceImpl.startTripBlock(request: StartTripRequest) = geolineApiService.startTrip(request)
