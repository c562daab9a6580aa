package app.maps.callbacks;

import model.MapMarker;

/**
 * Returning true from onMarkerClick is written back to the caller as 1.
 */
public interface MarkerClickCallback {

    boolean onMarkerClick(MapMarker marker);
}
