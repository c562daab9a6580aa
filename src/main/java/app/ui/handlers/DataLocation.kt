package app.ui.handlers

import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data
import com.google.android.gms.maps.model.LatLng

/** The vehicle's last reported position; only vehicles with coordinates get a map marker. */
val Data.location: LatLng
    get() = LatLng(lattitute!!, longitute!!)
