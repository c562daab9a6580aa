/*
 * Callbacks that MapClickForwarder uses to fill and prepare a marker's info window.
 */
package app.maps.callbacks;

import com.google.android.gms.maps.model.Marker;

import android.view.View;

public interface InfoWindowAdapter {

    public View getInfoContents(Marker marker);

    public void prepareInfoWindow(Marker marker);
}
