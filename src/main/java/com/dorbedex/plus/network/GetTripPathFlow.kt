/*
 * Emits safeApiCall's result for the trip path of tripId from geolineApiService.
 */
package com.dorbedex.plus.network

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.emitTripPath(service: ApiServiceImpl, tripId: Int) =
    emit(service.safeApiCall { service.geolineApiService.getTripPath(tripId) })
