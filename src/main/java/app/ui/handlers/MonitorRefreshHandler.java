/*
 * Serves MonitorActivity's map refresh. Index 0 returns the refresh rate stored in settings, and
 * any other index rebuilds the map view. The rebuild clears the map and the activity's
 * vehicleMarkers, puts a new LatLngBounds builder in markerCollection, and re-applies the
 * dashboard filter named by vehicleType. On the first load it also fits the camera to the
 * builder's bounds. All of this state lives in the activity's fields: the builder is reset before
 * updateDashboard runs and built only after it returns.
 */
package app.ui.handlers;

import com.dorbedex.plus.ui.activity.MonitorActivity;
import com.dorbedex.plus.ui.viewmodels.SettingViewModel;
import com.google.android.gms.maps.model.LatLngBounds;

import app.di.VehicleStatusFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

public final class MonitorRefreshHandler extends Lambda implements Function0 {
    public final MonitorActivity activity;
    /**
     * 0 returns the refresh rate; any other value runs the map rebuild.
     */
    public final int index;

    public MonitorRefreshHandler(MonitorActivity monitorActivity, int index) {
        super(0);
        this.index = index;
        this.activity = monitorActivity;
    }

    @Override // kotlinfunctions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The value comes back unchanged from app storage and is returned as invoke's
                // Object result.
                return ((SettingViewModel) this.activity.settingViewModelDelegate.getValue()).getAppStorage().getRefreshRate();
            default:
                MonitorActivity monitorActivity = this.activity;
                GoogleMap googleMapWrapper = monitorActivity.googleMap;
                LatLngBounds bounds = null;
                if (googleMapWrapper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                    throw null;
                }
                // Clearing the map removes everything drawn on it, so vehicleMarkers is cleared
                // too and the activity's collection matches the now-empty map.
                googleMapWrapper.clear();
                monitorActivity.vehicleMarkers.clear();
                monitorActivity.markerCollection = null;
                // Because the builder is new, the bounds built below cover only points added after
                // this reset, not points from an earlier refresh.
                monitorActivity.markerCollection = LatLngBounds.builder();
                String vehicleType = monitorActivity.vehicleType;
                if (vehicleType != null) {
                    VehicleStatusFilter vehicleStatusFilter = VehicleStatusFilter.TOTAL;
                    // Only these five strings change the dashboard; any other value leaves it as
                    // it is. "All" uses TOTAL, while "Ideal", "Stop", "Offline" and "Moving" map
                    // to IDLE, STOP, IN_ACTIVE and RUNNING.
                    switch (vehicleType) {
                        case "Ideal":
                            MonitorActivity.updateDashboard(monitorActivity, VehicleStatusFilter.IDLE);
                            break;
                        case "Stop":
                            MonitorActivity.updateDashboard(monitorActivity, VehicleStatusFilter.STOP);
                            break;
                        case "Offline":
                            MonitorActivity.updateDashboard(monitorActivity, VehicleStatusFilter.IN_ACTIVE);
                            break;
                        case "Moving":
                            MonitorActivity.updateDashboard(monitorActivity, VehicleStatusFilter.RUNNING);
                            break;
                        case "All":
                            MonitorActivity.updateDashboard(monitorActivity, vehicleStatusFilter);
                            break;
                    }
                }
                // fit the camera to all markers only on the first load
                if (monitorActivity.isFirstLoad) {
                    // Any exception here is caught and printed, and isFirstLoad stays true, so a
                    // later refresh tries the camera fit again.
                    try {
                        GoogleMap map = monitorActivity.googleMap;
                        if (map == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMap");
                            throw null;
                        }
                        LatLngBounds.Builder markerListener = monitorActivity.markerCollection;
                        if (markerListener != null) {
                            // LatLngBounds.Builder.build throws IllegalStateException when no
                            // point was included. That exception lands in the catch below.
                            bounds = markerListener.build();
                        }
                        // If the builder was null, bounds is still null, and this check throws
                        // into the catch.
                        Intrinsics.checkNotNull(bounds);
                        // 200 is the padding in pixels kept between the bounds and the map's
                        // edges.
                        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200));
                        monitorActivity.isFirstLoad = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
