/*
 * Stateless helper. createMarker places the marker through MapUtils and wraps it in a MapMarker
 * together with the same Data record, which may be null. The zoom calls pass straight to MapUtils.
 */
package L2

import android.app.Activity
import app.support.MapUtils
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data
import com.google.android.gms.maps.GoogleMap

/**
 * The monitor map's marker factory: adds a vehicle's marker (app.support.MapUtils.addVehicleMarker)
 * and keeps it together with the vehicle it stands for.
 */
object VehicleMarkers {
    fun createMarker(activity: Activity, map: GoogleMap, mapper: Data?, isClusterItem: Boolean): MapMarker =
        MapMarker(MapUtils.addVehicleMarker(activity, map, mapper, isClusterItem), mapper)

    fun zoomIn(map: GoogleMap) = MapUtils.zoomIn(map)

    fun zoomOut(map: GoogleMap) = MapUtils.zoomOut(map)
}
