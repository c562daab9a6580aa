package app.maps.callbacks;

import app.core.GoogleMapWrapper;

/**
 * Receives the map wrapper built from the binder delivered by MapClickForwarder.
 */
public interface MapReadyCallback {

    void onMapReady(GoogleMapWrapper map);
}
