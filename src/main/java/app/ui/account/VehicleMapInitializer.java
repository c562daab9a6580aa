/*
 * No-argument callbacks bound to the vehicle map fragment, with the behavior chosen by mode. Mode
 * 0 returns the stored refresh rate instead of Unit. Mode 1 shows the loader. Mode 2 hides the
 * loader and redraws every marker, fitting the camera to them on the first load only. Any other
 * mode initializes ActivityHelper with the fragment's context.
 */
package app.ui.account;

import app.support.ActivityHelper;
import app.ui.account.FragmentVehicleMapBinding;
import app.support.ViewUtils;

import android.content.Context;

import app.di.VehicleStatusFilter;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.maps.GoogleMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleMapInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final VehicleMapFragment this$0;

    public VehicleMapInitializer(VehicleMapFragment vehicleMapFragment, int i) {
        super(0);
        this.mode = i;
        this.this$0 = vehicleMapFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LatLngBounds bounds;
        Unit unit = Unit.INSTANCE;
        VehicleMapFragment vehicleMapFragment = this.this$0;
        switch (this.mode) {
            case 0:
                // The only mode whose result is not Unit; the caller receives the stored refresh
                // rate itself.
                return vehicleMapFragment.getSettingViewModel().getAppStorage().getRefreshRate();
            case 1:
                FragmentVehicleMapBinding fragmentBinding = vehicleMapFragment.binding;
                if (fragmentBinding != null) {
                    SpinKitView loader = (SpinKitView) fragmentBinding.loader;
                    Intrinsics.checkNotNullExpressionValue(loader, "loader");
                    ViewUtils.show(loader);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                FragmentVehicleMapBinding fragmentBinding2 = vehicleMapFragment.binding;
                if (fragmentBinding2 != null) {
                    SpinKitView loader2 = (SpinKitView) fragmentBinding2.loader;
                    Intrinsics.checkNotNullExpressionValue(loader2, "loader");
                    ViewUtils.hide(loader2);
                    try {
                        GoogleMap map = vehicleMapFragment.map;
                        if (map == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMap");
                            throw null;
                        }
                        // The map, the fragment's marker list and the bounds builder are all reset
                        // before updateMarkers runs, so stale markers and old bounds are dropped
                        // before the redraw.
                        map.clear();
                        vehicleMapFragment.markers.clear();
                        vehicleMapFragment.markerListener = null;
                        // Setting the builder to null and then to a new builder leaves an empty
                        // builder in place.
                        vehicleMapFragment.markerListener = LatLngBounds.builder();
                        boolean showVehicleNumber = vehicleMapFragment.getSettingViewModel().getAppStorage().getShowVehicleNumber();
                        VehicleStatusFilter vehicleStatusFilter = VehicleStatusFilter.STOP;
                        vehicleMapFragment.updateMarkers(showVehicleNumber);
                        // The camera is fitted only while firstLoad is true. firstLoad is cleared
                        // only after a successful animation, so later refreshes keep the user's
                        // camera, and a failed fit leaves firstLoad true so the next refresh tries
                        // again.
                        if (vehicleMapFragment.firstLoad) {
                            try {
                                GoogleMap map2 = vehicleMapFragment.map;
                                if (map2 != null) {
                                    LatLngBounds.Builder markerListener = vehicleMapFragment.markerListener;
                                    if (markerListener != null) {
                                        // LatLngBounds.Builder.build throws IllegalStateException
                                        // when no point was included, for example when no marker
                                        // was added; the inner catch logs it.
                                        bounds = markerListener.build();
                                    } else {
                                        bounds = null;
                                    }
                                    Intrinsics.checkNotNull(bounds);
                                    // A padding of 200 pixels keeps the outer markers away from
                                    // the map's edges.
                                    map2.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, 200));
                                    vehicleMapFragment.firstLoad = false;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                                    throw null;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e2) {
                        // Any failure during the redraw is printed and swallowed, so the loader
                        // stays hidden and the map keeps whatever was drawn before the failure.
                        e2.printStackTrace();
                    }
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this mode must only run while the fragment is attached.
                Context context = vehicleMapFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                ActivityHelper.init(context);
                break;
        }
        return unit;
    }
}
