/*
 * Holds a placed map marker beside its vehicle record. Every helper acts on that one marker, so
 * the marker and the data stay fixed for the object's life.
 */
package L2;

import com.google.android.gms.maps.model.Marker;

/** A vehicle marker on the map together with the vehicle data it stands for. */
public final class MapMarker {
    public final Marker marker;
    public final Object data;

    public MapMarker(Marker marker, Object data) {
        this.marker = marker;
        this.data = data;
    }

    public final com.google.android.gms.maps.model.LatLng position() {
        return marker.getPosition();
    }

    /** Brings the marker's info window up again (the tracked vehicle's marker). */
    public final void refresh() {
        marker.showInfoWindow();
    }

    /** Shows the text in the marker's info window. */
    public final void setLabel(String label) {
        marker.setTitle(label);
        // The info window is reopened after the title change so that the open window shows the new
        // text.
        marker.showInfoWindow();
    }
}
