/*
 * Waits for a map's load callback before moving its camera, because fitting bounds needs a map
 * that has its size. kind picks the job: only 4 does anything, and it treats host as a
 * ReportMapActivity.
 */
package shared;

import com.dorbedex.plus.ui.activity.ReportMapActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Runs once a map has finished loading; kind 4 fits the report map's camera to the collected
 * bounds (the builder is built only now, when the map has its size).
 */
public final class MapLoadTask implements GoogleMap.OnMapLoadedCallback {
    public final int kind;
    public final Object host;
    public final LatLngBounds.Builder bounds;

    public MapLoadTask(int kind, Object host, LatLngBounds.Builder bounds) {
        this.kind = kind;
        this.host = host;
        this.bounds = bounds;
    }

    @Override
    public void onMapLoaded() {
        if (kind == 4) {
            GoogleMap map = ((ReportMapActivity) host).mapController;
            if (map != null) {
                // build throws if no point was ever added to the builder. The value 100 is the
                // padding in pixels kept between the bounds and the map's edges.
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));
            }
        }
    }
}
