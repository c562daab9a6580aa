/*
 * Passes twelve string arguments unchanged to apiService.saveOnlineUser inside safeApiCall and
 * emits the result into the collector.
 */
package com.dorbedex.plus.network

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.emitOnlineSaveUser(
    service: ApiServiceImpl,
    stringArg1: String,
    stringArg2: String,
    stringArg3: String,
    stringArg4: String,
    stringArg5: String,
    stringArg6: String,
    stringArg7: String,
    stringArg8: String,
    stringArg9: String,
    stringArg10: String,
    stringArg11: String,
    stringArg12: String
) {
    // All twelve arguments are Strings passed by position, so swapping two still compiles; keep
    // this order matching saveOnlineUser's parameters.
    emit(service.safeApiCall {  service.apiService.saveOnlineUser(stringArg1, stringArg2, stringArg3, stringArg4, stringArg5, stringArg6, stringArg7, stringArg8, stringArg9, stringArg10, stringArg11, stringArg12) })
}
