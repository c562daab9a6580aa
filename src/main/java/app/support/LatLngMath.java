/*
 * Gives the heading between two points for turning a map marker. Equal points are found by exact
 * double comparison. Otherwise maps-utils returns a value in [-180, 180), so due east is 90 and
 * due west -90.
 */
package app.support;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

/**
 * Marker headings.
 */
public final class LatLngMath {

    private LatLngMath() {
    }

    /**
     * Bearing in degrees clockwise from north, from one point to the other; NaN when the two points
     * are the same, so that a caller keeps the marker's old rotation.
     */
    public static float computeHeading(LatLng from, LatLng to) {
        if (from.latitude == to.latitude && from.longitude == to.longitude) {
            return Float.NaN;
        }
        return (float) SphericalUtil.computeHeading(from, to);
    }
}
