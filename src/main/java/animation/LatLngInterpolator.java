/*
 * Strategy for where a marker sits partway along a move. A caller picks Linear or Spherical and
 * calls interpolate with a fraction and the two end points; each call returns a new point.
 */
package animation;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

/**
 * The point a moving vehicle marker stands on at a fraction (0..1) of its way from a to b.
 */
public interface LatLngInterpolator {

    LatLng interpolate(float fraction, LatLng a, LatLng b);

    /** Straight blend of latitude and longitude: a * (1 - fraction) + b * fraction. */
    class Linear implements LatLngInterpolator {
        @Override
        public LatLng interpolate(float fraction, LatLng a, LatLng b) {
            // Example: a latitude of 10, b latitude of 20 and fraction 0.25 give 12.5. A fraction
            // outside 0..1 extrapolates past the ends. Longitude gets the same formula, with no
            // special case at ±180.
            double lat = (b.latitude - a.latitude) * fraction + a.latitude;
            double lng = (b.longitude - a.longitude) * fraction + a.longitude;
            return new LatLng(lat, lng);
        }
    }

    /** Along the great circle from a to b. */
    class Spherical implements LatLngInterpolator {
        @Override
        public LatLng interpolate(float fraction, LatLng a, LatLng b) {
            return SphericalUtil.interpolate(a, b, fraction);
        }
    }
}
