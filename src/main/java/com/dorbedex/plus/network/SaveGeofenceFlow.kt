/*
 * Emits one value into the collector: what impl.safeApiCall returns after running
 * saveGeofenceBlock with the request.
 */
package com.dorbedex.plus.network

import com.dorbedex.plus.domain.dto.geofence.geofenceSave.GeofenceSaveRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.saveGeofenceFlow(impl: ApiServiceImpl, request: GeofenceSaveRequest) {
    emit(impl.safeApiCall {
        impl.saveGeofenceBlock(request)
    })
}
