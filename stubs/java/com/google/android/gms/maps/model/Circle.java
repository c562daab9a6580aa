package com.google.android.gms.maps.model;

/** Stand-in for play-services-maps' Circle: draws nothing and keeps its center, radius and colours. */
public final class Circle {
    /**
     * These fields never change after construction, and there are no setters or remove, unlike the
     * real Circle.
     */
    private final LatLng center;
    private final double radius;
    private final int fillColor;
    private final int strokeColor;

    /** Made by the stand-in GoogleMap.addCircle. */
    public Circle(CircleOptions options) {
        if (options.center == null) throw new NullPointerException("center must not be null.");
        this.center = options.center;
        this.radius = options.radius;
        this.fillColor = options.fillColor;
        this.strokeColor = options.strokeColor;
    }

    public LatLng getCenter() {
        return center;
    }

    /** In meters. */
    public double getRadius() {
        return radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }
}
