/*
 * Emits one value: what impl.safeApiCall returns for saveVehicleBlock, with argument order kept.
 */
package com.dorbedex.plus.network

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.saveVehicleFlow(impl: ApiServiceImpl, first: String, second: String, third: String) {
    emit(impl.safeApiCall {
        impl.saveVehicleBlock(first, second, third)
    })
}
