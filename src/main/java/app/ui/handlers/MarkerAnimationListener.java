/*
 * Moves a map marker along a straight step between two positions on each frame of a ValueAnimator,
 * either for a LiveTrackActivity (action 0) or for an AnimatedCarController (any other action).
 * Each frame takes the animated fraction, interpolates from the step's start to its end with the
 * given LatLngInterpolator, moves the marker, turns it to the heading from the step's start to the
 * new point and hides its info window. The live-track branch also counts frames in the activity's
 * pendingCount and draws a short polyline on every fifteenth frame. The controller branch reports
 * each new position back through updatePosition. If either endpoint is unset, the frame does
 * nothing.
 */
package app.ui.handlers;

import android.animation.ValueAnimator;

import app.support.LatLngMath;
import animation.LatLngInterpolator;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PolylineOptions;
import app.timer.AnimatedCarController;
import com.dorbedex.plus.ui.activity.LiveTrackActivity;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;

public final class MarkerAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * The interpolator is applied on every frame, receiving the fraction and the two endpoints.
     */
    public final LatLngInterpolator interpolator;
    /**
     * This is either a LiveTrackActivity or an AnimatedCarController. The action code decides
     * which cast is applied, so a mismatched pair throws ClassCastException on the first frame.
     */
    public final Object target;

    public final int action;
    public MarkerAnimationListener(Object liveTrackActivity , LatLngInterpolator latLngInterpolator , int action) {
        this.action = action;
        this.target = liveTrackActivity;
        this.interpolator = latLngInterpolator;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.action) {
            case 0:
                LiveTrackActivity liveTrackActivity = (LiveTrackActivity) this.target;
                LatLngInterpolator latLngInterpolator = this.interpolator;
                int defaultValue = LiveTrackActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(liveTrackActivity, "this$0");
                Intrinsics.checkNotNullParameter(latLngInterpolator, "$latLngInterpolator");
                Intrinsics.checkNotNullParameter(valueAnimator, "va");
                // Both endpoints are checked once here and then re-read from the activity at each
                // use. Any frame before the first pair of positions is known changes nothing.
                if (liveTrackActivity.currentPosition != null && liveTrackActivity.previousPosition != null) {
                    float interpolateDouble = valueAnimator.getAnimatedFraction();
                    LatLng latLng = liveTrackActivity.previousPosition;
                    Intrinsics.checkNotNull(latLng);
                    LatLng latLng2 = liveTrackActivity.currentPosition;
                    Intrinsics.checkNotNull(latLng2);
                    // At fraction 0.5 the interpolator returns its midpoint between the previous
                    // and the current position, and the marker is placed there.
                    LatLng newPosition = latLngInterpolator.interpolate(interpolateDouble , latLng , latLng2);
                    Marker marker = liveTrackActivity.vehicleMarker;
                    if (marker != null) {
                        marker.setPosition(newPosition);
                    }
                    LatLng latLng3 = liveTrackActivity.previousPosition;
                    Intrinsics.checkNotNull(latLng3);
                    // Heading is measured from the fixed previous position rather than from the
                    // last frame's point, so the marker keeps one direction along a straight step.
                    // A NaN heading leaves the last rotation in place.
                    float rotation = LatLngMath.computeHeading(latLng3, newPosition);
                    if (!Float.isNaN(rotation)) {
                        Marker marker2 = liveTrackActivity.vehicleMarker;
                        if (marker2 != null) {
                            marker2.setRotation(rotation);
                        }
                    }
                    // pendingCount lives on the activity, so it carries over across animations. If
                    // nothing else resets it, segments are drawn on frames 15, 30, 45 and so on,
                    // with the count restarting at 0 after each.
                    int i = liveTrackActivity.pendingCount + 1;
                    liveTrackActivity.pendingCount = i;
                    if (i == 15) {
                        GoogleMap googleMap = liveTrackActivity.map;
                        if (googleMap == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMap");
                            throw null;
                        }
                        PolylineOptions polylineOptions = new PolylineOptions();
                        // The segment runs from the step's previous position to the marker's
                        // current position and is drawn 10 pixels wide.
                        LatLng latLng5 = liveTrackActivity.previousPosition;
                        LatLng position = null;
                        Marker currentMarker = liveTrackActivity.vehicleMarker;
                        if (currentMarker != null) {
                            position = currentMarker.getPosition();
                        }
                        LatLng[] latLngArr = new LatLng[]{latLng5, position};
                        polylineOptions.add(latLngArr);
                        polylineOptions.width(10.0f);
                        polylineOptions.color(-16711936);
                        // routePolyline refers to the most recent segment, while earlier segments
                        // remain drawn on the map and together form the trail.
                        liveTrackActivity.routePolyline = googleMap.addPolyline(polylineOptions);
                        liveTrackActivity.pendingCount = 0;
                    }
                    Marker marker3 = liveTrackActivity.vehicleMarker;
                    if (marker3 != null) {
                        marker3.hideInfoWindow();
                        return;
                    }
                    return;
                }
                return;
            default:
                AnimatedCarController controller = (AnimatedCarController) this.target;
                LatLngInterpolator latLngInterpolator2 = this.interpolator;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(latLngInterpolator2, "$latLngInterpolator");
                Intrinsics.checkNotNullParameter(valueAnimator, "va");
                // This branch follows the same per-frame steps as the live-track branch, using the
                // controller's start and end and with no polyline counter.
                if (controller.end != null && controller.start != null) {
                    float interpolateDouble2 = valueAnimator.getAnimatedFraction();
                    LatLng latLng6 = controller.start;
                    Intrinsics.checkNotNull(latLng6);
                    LatLng latLng7 = controller.end;
                    Intrinsics.checkNotNull(latLng7);
                    LatLng newPosition2 = latLngInterpolator2.interpolate(interpolateDouble2 , latLng6 , latLng7);
                    double d = (double) interpolateDouble2;
                    LatLng latLng8 = controller.end;
                    Intrinsics.checkNotNull(latLng8);
                    double d2 = latLng8.latitude * d;
                    double d3 = (1 - interpolateDouble2) * 1.0d;
                    LatLng latLng9 = controller.start;
                    Intrinsics.checkNotNull(latLng9);
                    double d4 = (latLng9.latitude * d3) + d2;
                    LatLng latLng10 = controller.end;
                    Intrinsics.checkNotNull(latLng10);
                    double d5 = d * latLng10.longitude;
                    LatLng latLng11 = controller.start;
                    Intrinsics.checkNotNull(latLng11);
                    new LatLng(d4, d5 + (d3 * latLng11.longitude));
                    Marker marker4 = controller.marker;
                    if (marker4 != null) {
                        marker4.setPosition(newPosition2);
                    }
                    LatLng latLng12 = controller.start;
                    Intrinsics.checkNotNull(latLng12);
                    float rotation2 = LatLngMath.computeHeading(latLng12, newPosition2);
                    if (!Float.isNaN(rotation2)) {
                        Marker marker5 = controller.marker;
                        if (marker5 != null) {
                            marker5.setRotation(rotation2);
                        }
                    }
                    Marker marker6 = controller.marker;
                    if (marker6 != null) {
                        marker6.hideInfoWindow();
                    }
                    // The controller is told the position after the marker has moved, so it sees
                    // the same point that is drawn.
                    controller.updatePosition(newPosition2);
                    return;
                }
                return;
        }
    }
}
