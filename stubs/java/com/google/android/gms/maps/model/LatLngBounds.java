package com.google.android.gms.maps.model;

/**
 * Stand-in for play-services-maps' LatLngBounds: the box from southwest to northeast (a box that
 * crosses the antimeridian has southwest.longitude > northeast.longitude, as in the real class).
 */
public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * Takes any corners, unlike the real constructor, which rejects null ones and throws
     * IllegalArgumentException when southwest lies north of northeast.
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean contains(LatLng point) {
        double lat = point.latitude;
        double lng = point.longitude;
        boolean inLat = southwest.latitude <= lat && lat <= northeast.latitude;
        boolean inLng = southwest.longitude <= northeast.longitude
                ? southwest.longitude <= lng && lng <= northeast.longitude
                : southwest.longitude <= lng || lng <= northeast.longitude;
        return inLat && inLng;
    }


    /**
     * No equals or hashCode here, so boxes with the same corners compare unequal, unlike the real
     * class.
     */
    @Override
    public String toString() {
        return "LatLngBounds{southwest=" + southwest + ", northeast=" + northeast + "}";
    }

    /** Stand-in for LatLngBounds.Builder: the smallest box holding every included point. */
    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double west = Double.NaN;
        private double east = Double.NaN;

        public Builder include(LatLng point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            double lng = point.longitude;
            if (Double.isNaN(west)) {
                west = lng;
                east = lng;
            } else if (!inLongitudes(lng)) {
                // Widen towards the nearer side, as the real builder does.
                if (((west - lng) % 360.0 + 360.0) % 360.0 < ((lng - east) % 360.0 + 360.0) % 360.0) west = lng;
                else east = lng;
            }
            return this;
        }

        private boolean inLongitudes(double lng) {
            return west <= east ? west <= lng && lng <= east : west <= lng || lng <= east;
        }

        public LatLngBounds build() {
            if (Double.isNaN(west)) throw new IllegalStateException("no included points");
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
