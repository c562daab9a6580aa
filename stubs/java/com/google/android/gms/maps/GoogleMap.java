package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for play-services-maps' GoogleMap, which under Robolectric never comes (there is no
 * Play services renderer). This one draws nothing: it keeps what the app sets (markers, lines,
 * circles, camera, map type, traffic, UI settings, listeners) so that tests can read it. Camera
 * updates, moved or animated, apply at once. Members marked "stand-in only" are not in the real
 * class; they are for tests.
 */
public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private final View view;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean buildingsEnabled = true;
    private boolean myLocationEnabled;
    private float minZoom = 2f;
    private float maxZoom = 21f;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;

    /** Made by the stand-in SupportMapFragment for its view. */
    GoogleMap(View view) {
        this.view = view;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public final Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    /** Removes every marker, line and circle. */
    public final void clear() {
        // The library's clear also removes tile and ground overlays, which this stub cannot hold.
        markers.clear();
        polylines.clear();
        circles.clear();
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final void moveCamera(CameraUpdate update) {
        CameraPosition next = update.change.apply(this, camera);
        float zoom = Math.max(minZoom, Math.min(maxZoom, next.zoom));
        camera = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
    }

    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Applies the update at once, then calls back onFinish. */
    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) callback.onFinish();
    }

    public void setMinZoomPreference(float zoom) {
        minZoom = zoom;
        if (maxZoom < minZoom) maxZoom = minZoom;
    }

    public void setMaxZoomPreference(float zoom) {
        maxZoom = zoom;
        if (minZoom > maxZoom) minZoom = maxZoom;
    }

    public final int getMapType() {
        return mapType;
    }

    public final void setMapType(int type) {
        mapType = type;
    }

    public final boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public final void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    /**
     * The library also has setBuildingsEnabled; this stub has no setter, so the value always stays
     * true.
     */
    public final boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    /**
     * Only the flag is stored. The library throws SecurityException without location permission
     * and draws the my-location dot.
     */
    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /** Whether the app turned the my-location layer on (the stand-in shows none). */
    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final Projection getProjection() {
        return new Projection(this);
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /** The map is ready once the app has it, so the callback comes on the main thread's next turn. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
    }

    /** Stand-in only: the markers on the map, oldest first. */
    public final List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** Stand-in only: the lines on the map, oldest first. */
    public final List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** Stand-in only: the circles on the map, oldest first. */
    public final List<Circle> getCircles() {
        return new ArrayList<>(circles);
    }

    /**
     * Stand-in only: a tap on the marker. As on a device, when no listener takes it (returns true)
     * the camera centers on the marker and its info window shows.
     */
    public final boolean clickMarker(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return true;
        moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), camera.zoom));
        marker.showInfoWindow();
        return false;
    }

    /** Stand-in only: a tap on the map away from markers. */
    public final void clickMap(LatLng point) {
        if (mapClickListener != null) mapClickListener.onMapClick(point);
    }

    static LatLng center(LatLngBounds bounds) {
        double west = bounds.southwest.longitude;
        double east = bounds.northeast.longitude;
        if (west > east) east += 360.0;
        return new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2.0, (west + east) / 2.0);
    }

    /** The view's size in pixels; 1080 x 1920 before it has been laid out. */
    private int[] viewSize() {
        int width = view != null && view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view != null && view.getHeight() > 0 ? view.getHeight() : 1920;
        return new int[] {width, height};
    }

    private float density() {
        return view != null ? view.getResources().getDisplayMetrics().density : 1f;
    }

    /** Degrees of longitude per pixel at the zoom (the world is 256 dp wide at zoom 0). */
    private double degreesPerPixel(float zoom) {
        return 360.0 / (256.0 * density() * Math.pow(2, zoom));
    }

    /** The largest zoom at which the box fits the view less the padding (plain degrees, no Mercator). */
    float zoomToFit(LatLngBounds bounds, int padding) {
        int[] size = viewSize();
        double west = bounds.southwest.longitude;
        double east = bounds.northeast.longitude;
        if (west > east) east += 360.0;
        double lngSpan = east - west;
        double latSpan = bounds.northeast.latitude - bounds.southwest.latitude;
        double width = Math.max(1, size[0] - 2 * padding);
        double height = Math.max(1, size[1] - 2 * padding);
        double zoom = maxZoom;
        if (lngSpan > 0) zoom = Math.min(zoom, log2(width * 360.0 / (lngSpan * 256.0 * density())));
        if (latSpan > 0) zoom = Math.min(zoom, log2(height * 360.0 / (latSpan * 256.0 * density())));
        return (float) Math.max(minZoom, zoom);
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2);
    }

    /** The box the camera shows, from its target, zoom and the view's size. */
    LatLngBounds visibleBounds() {
        // Latitude uses the same degrees per pixel as longitude, where the library's Mercator
        // projection does not. At zoom 2, density 1 and the 1080 by 1920 fallback, 0.3515625
        // degrees per pixel gives a half width near 190 degrees. So the box spans all longitudes,
        // and the half height is capped at 90.
        int[] size = viewSize();
        double perPixel = degreesPerPixel(camera.zoom);
        double halfLng = Math.min(180.0, size[0] / 2.0 * perPixel);
        double halfLat = Math.min(90.0, size[1] / 2.0 * perPixel);
        LatLng target = camera.target;
        if (halfLng >= 180.0) {
            return new LatLngBounds(new LatLng(target.latitude - halfLat, -180.0),
                    new LatLng(target.latitude + halfLat, 179.999999));
        }
        return new LatLngBounds(new LatLng(target.latitude - halfLat, target.longitude - halfLng),
                new LatLng(target.latitude + halfLat, target.longitude + halfLng));
    }

    /** Stand-in for GoogleMap.OnMarkerClickListener. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /** Stand-in for GoogleMap.OnMapClickListener. */
    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    /** Stand-in for GoogleMap.OnMapLoadedCallback. */
    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    /** Stand-in for GoogleMap.CancelableCallback: animations here finish at once. */
    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
