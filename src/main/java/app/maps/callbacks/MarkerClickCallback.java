/*
 * Marker click listener whose boolean result MapClickForwarder writes back as 1 or 0.
 */
package app.maps.callbacks;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public interface MarkerClickCallback extends GoogleMap.OnMarkerClickListener {

    boolean onMarkerClick(Marker marker);
}
