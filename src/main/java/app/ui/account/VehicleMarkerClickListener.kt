/*
 * Handles marker taps by recording the tapped vehicle on the fragment, showing its navigate
 * button, opening LiveTrackActivity with that vehicle as JSON, and hiding lay1.
 */
package app.ui.account

import android.content.Intent
import app.support.ViewUtils
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data
import com.dorbedex.plus.ui.activity.LiveTrackActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.gson.Gson

class VehicleMarkerClickListener(private val fragment: VehicleMapFragment) : GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker): Boolean {
        // Throws if the marker's tag is null or is not a Data.
        fragment.dashboardData = marker.tag as Data
        fragment.vehicleName = fragment.dashboardData?.vehicle_name
        // The tapped vehicle can be navigated to now (the navigation button, not the map-type one).
        ViewUtils.show(fragment.binding.navigateButton)

        // Redirect to LiveTrackActivity
        val intent = Intent(fragment.requireContext(), LiveTrackActivity::class.java).putExtra(
            "data", Gson().toJson(fragment.dashboardData)
        )
        fragment.startActivity(intent)
        ViewUtils.hide(fragment.binding.lay1)
        // Returning false lets the map also apply its default marker-click behaviour.
        return false
    }
}
