/*
 * Passes the three strings to apiService.saveVehicle in the same order.
 */
package com.dorbedex.plus.network

suspend fun ApiServiceImpl.saveVehicleBlock(first: String, second: String, third: String) = apiService.saveVehicle(first, second, third)
