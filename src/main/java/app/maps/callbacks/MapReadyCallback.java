/*
 * Receives the map once ready; ActivityGeofenceBinding queues these and MapClickForwarder invokes
 * them.
 */
package app.maps.callbacks;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public interface MapReadyCallback extends OnMapReadyCallback {

    void onMapReady(GoogleMap map);
}
