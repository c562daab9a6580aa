/*
 * Emits one value into the collector: what impl.safeApiCall returns after running safeParkingBlock
 * with text and the request.
 */
package com.dorbedex.plus.network

import kotlinx.coroutines.flow.FlowCollector
import parking.SafeParkingRequest as SafeParkingCallback

suspend fun FlowCollector<Any?>.safeParkingFlow(impl: ApiServiceImpl, text: String, parkingRequest: SafeParkingCallback) {
    emit(impl.safeApiCall {
        impl.safeParkingBlock(text, parkingRequest)
    })
}
