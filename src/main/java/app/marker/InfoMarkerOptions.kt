/*
 * Builds the live view's marker options through chainable setters that return the same instance.
 * setMap copies the camera target at call time, so later camera moves do not move the marker.
 * setVisible ignores its argument, and view is held only by this subclass, for whoever builds the
 * info window.
 */
package app.marker

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Options of the live view's info marker: placed at the map's centre, where the live view keeps
 * the vehicle, with a title (today's distance) and the info-window view it is shown in.
 */
class InfoMarkerOptions : MarkerOptions() {
    /** The info window's view (custom_info_window). */
    var view: View? = null

    fun setMap(map: GoogleMap): InfoMarkerOptions = apply { position(map.cameraPosition.target) }

    /** Markers show by default; nothing else to set. */
    fun setVisible(visible: Boolean): InfoMarkerOptions = this

    fun setTitle(title: String): InfoMarkerOptions = apply { title(title) }

    fun setView(view: View): InfoMarkerOptions = apply { this.view = view }
}
