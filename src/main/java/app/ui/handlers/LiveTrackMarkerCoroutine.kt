/*
 * Replaces the live-track info marker with a new one. The marker is titled with the view model's
 * distance for the vehicle IMEI and uses the inflated custom info-window layout.
 */
package app.ui.handlers

import app.marker.InfoMarkerOptions
import com.google.android.gms.maps.GoogleMap
import com.dorbedex.plus.ui.activity.LiveTrackActivity

suspend fun liveTrackMarkerCoroutine(activity: LiveTrackActivity, map: GoogleMap) {
    val activityMap = activity.map
    val distance =
        activity.viewModel.getDistance(activity.vehicleData?.device_imei.toString()).toString()
    val markerOptions = InfoMarkerOptions()
        .setMap(map)
        .setVisible(true)
        .setTitle(distance)
        .setView(activity.layoutInflater.inflate(com.dorbedex.plus.R.layout.custom_info_window, null))
    // The old marker is removed first, so only one info marker stays on the map; a null activity
    // map leaves infoMarker null.
    activity.infoMarker?.remove()
    activity.infoMarker = activityMap?.addMarker(markerOptions)
}
