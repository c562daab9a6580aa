/*
 * Resolves a coordinate to a readable address, falling back to a fixed placeholder when a
 * coordinate is zero or the lookup throws.
 */
package com.dorbedex.plus.ui.viewmodels

import com.google.android.gms.maps.model.LatLng

private suspend fun MainViewModel.locationSyncReportBody(ll: LatLng): String? {
    // A single 0.0 coordinate, as in (0.0, 77.5), counts as missing and skips the network call.
    if (ll.latitude == 0.0 || ll.longitude == 0.0)
        return "Location Not Available"
    return try {
        val apiKey = sharedPreferences.getString("api_key", "").toString()
        // A null body or null results list yields null here, not the placeholder.
        val response = apiService.getAddressByLatLng(
            ll,
            apiKey
        ).body()
        // Pick the result with the longest formatted address
        response?.results?.maxByOrNull {
            it.formatted_address.length
        }?.formatted_address
    } catch (ex: Exception) {
        "Location Not Available"
    }
}
