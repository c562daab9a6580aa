/*
 * Emits safeApiCall's result of apiService.logout, which takes no arguments.
 */
package com.dorbedex.plus.network

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.emitLogout(service: ApiServiceImpl) = emit(service.safeApiCall { service.apiService.logout() })
