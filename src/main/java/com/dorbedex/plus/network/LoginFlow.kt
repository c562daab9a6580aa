/*
 * Emits safeApiCall's login result for the username and password into the collector.
 */
package com.dorbedex.plus.network

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.emitLogin(service: ApiServiceImpl, username: String, password: String) = emit(
    service.safeApiCall { service.apiService.login(username, password) }
)
