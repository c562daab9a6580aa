/*
 * Emits safeApiCall's result of apiService.liveTrack for tripId into the collector.
 */
package com.dorbedex.plus.network

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.emitLiveTrack(service: ApiServiceImpl, tripId: Int) =
    emit(service.safeApiCall { service.apiService.liveTrack(tripId) })
