/*
 * Callback with a single method that receives each newly added marker.
 */
package L2;

import com.google.android.gms.maps.model.Marker;

/** Told of each vehicle marker that the monitor map adds. */
public interface MarkerListener {
    void onMarkerAdded(Marker marker);
}
