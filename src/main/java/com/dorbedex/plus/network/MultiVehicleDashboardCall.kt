/*
 * Calls the multi-vehicle dashboard endpoint directly, without safeApiCall or a flow, so the
 * caller gets the raw result or exception.
 */
package com.dorbedex.plus.network

suspend fun ApiServiceImpl.getMultiVehicleDashboardCall() = apiService.getMultiVehicleDashboard()
