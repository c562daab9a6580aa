package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for play-services-maps' Polyline: draws nothing and keeps its points, colour and width. */
public final class Polyline {
    private final List<? super Polyline> owner;
    /**
     * Points, colour, width and geodesic stay fixed here, while the real Polyline also has setters
     * for them.
     */
    private final List<LatLng> points;
    private final int color;
    private final float width;
    private final boolean geodesic;
    private float zIndex;

    /** Made by the stand-in GoogleMap.addPolyline, which lists it in {@code owner}. */
    public Polyline(PolylineOptions options, List<? super Polyline> owner) {
        this.owner = owner;
        this.points = new ArrayList<>(options.points);
        this.color = options.color;
        this.width = options.width;
        this.geodesic = options.geodesic;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public boolean isGeodesic() {
        return geodesic;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    /** Takes the line off its map. */
    public void remove() {
        owner.remove(this);
    }
}
