package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** Stand-in for play-services-maps' CameraUpdateFactory: the updates the app asks for. */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        if (position == null) throw new NullPointerException("CameraPosition must not be null");
        return new CameraUpdate("position " + position, (map, current) -> position);
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        if (target == null) throw new NullPointerException("latLng must not be null");
        return new CameraUpdate("target " + target + " zoom " + zoom,
                (map, current) -> new CameraPosition(target, zoom, current.tilt, current.bearing));
    }

    /** Centers the box and zooms so that it fits the map's view less the padding (in pixels). */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        if (bounds == null) throw new NullPointerException("bounds must not be null");
        // Applying this update before layout throws in the library. Here the zoom falls back to a
        // 1080 by 1920 view instead.
        return new CameraUpdate("bounds " + bounds + " padding " + padding,
                (map, current) -> new CameraPosition(GoogleMap.center(bounds), map.zoomToFit(bounds, padding), 0f, 0f));
    }

    public static CameraUpdate zoomIn() {
        return zoomBy("zoom in", 1f);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy("zoom out", -1f);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate("zoom " + zoom,
                (map, current) -> new CameraPosition(current.target, zoom, current.tilt, current.bearing));
    }

    private static CameraUpdate zoomBy(String description, float amount) {
        return new CameraUpdate(description,
                (map, current) -> new CameraPosition(current.target, current.zoom + amount, current.tilt, current.bearing));
    }
}
