/*
 * Holds one geofence record and builds a map LatLng from its optional coordinates.
 */
package com.dorbedex.plus.domain.dto.geofence.geofenceAll

import com.google.android.gms.maps.model.LatLng

data class Data(
    val active_code: Int,
    val circle_size: Int,
    val client_id: Int,
    val created_at: String,
    val id: Int,
    val latitude: Double?,
    val location_short_name: String,
    val longitude: Double?,
    val radius: Int,
    val updated_at: String
) {
    /**
     * Computed on each read, this is null unless both latitude and longitude are non-null.
     */
    val latLng: LatLng? get() = if (latitude != null && longitude != null) LatLng(latitude, longitude) else null
}
