package app.ui.handlers

import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data
import com.google.android.gms.maps.model.LatLng

/** The vehicle's last reported position; (0, 0), which the address lookups show as "Location Not Available", when it has none. */
val Data.location: LatLng
    get() = getLocation()
