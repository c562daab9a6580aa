/*
 * Passes text and the request, imported as SafeParkingCallback, straight to
 * apiService.safeParking.
 */
package com.dorbedex.plus.network

import parking.SafeParkingRequest as SafeParkingCallback

suspend fun ApiServiceImpl.safeParkingBlock(text: String, parkingRequest: SafeParkingCallback) = apiService.safeParking(text, parkingRequest)
