package com.google.android.gms.maps.model;

/** Stand-in for play-services-maps' VisibleRegion: the box the stand-in map's camera shows. */
public final class VisibleRegion {
    /**
     * Only the bounds are kept, unlike the real class, which also holds the four corner points.
     */
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
