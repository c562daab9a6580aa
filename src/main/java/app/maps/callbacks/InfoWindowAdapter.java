package app.maps.callbacks;

import model.MapMarker;

import android.view.View;

/**
 * Adapter whose calls arrive through a MapClickForwarder built with type 4.
 */
public interface InfoWindowAdapter {

    public View getInfoContents(MapMarker marker);

    public void prepareInfoWindow(MapMarker marker);
}
