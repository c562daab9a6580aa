package com.google.android.gms.maps.model;

/**
 * Stand-in for play-services-maps' Marker: it draws nothing and keeps what the app sets. Getters
 * marked "stand-in only" have no counterpart in the real class; they are for tests.
 */
public class Marker {
    private final java.util.List<? super Marker> owner;
    private LatLng position;
    private String title;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private float rotation;
    private Object tag;
    private boolean infoWindowShown;

    /** Made by the stand-in GoogleMap.addMarker, which lists it in {@code owner}. */
    public Marker(MarkerOptions options, java.util.List<? super Marker> owner) {
        if (options.position == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        this.owner = owner;
        this.position = options.position;
        this.title = options.title;
        this.icon = options.icon;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Stand-in only. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setAnchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
    }

    /** Stand-in only. */
    public float getAnchorU() {
        return anchorU;
    }

    /** Stand-in only. */
    public float getAnchorV() {
        return anchorV;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** Markers are always visible here: the app never hides one. */
    public boolean isVisible() {
        return true;
    }

    public void showInfoWindow() {
        // Only this marker's flag changes and others stay shown, whereas the real map shows one
        // info window at a time.
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        owner.remove(this);
    }

    /** Stand-in only: whether the map still shows this marker (GoogleMap.clear removes it). */
    public boolean isOnMap() {
        return owner.contains(this);
    }

    @Override
    public String toString() {
        return "Marker{" + title + " at " + position + "}";
    }
}
