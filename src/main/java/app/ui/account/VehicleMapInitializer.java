package app.ui.account;

import app.common.ActivityHelper;
import app.common.FragmentBinding;
import app.common.ViewUtils;

import android.content.Context;

import app.di.VehicleStatusFilter;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.maps.model.LatLngBounds;

import L0.d_2;
import S5.k_2;
import f6.h_2;

public final class VehicleMapInitializer extends f6.i implements e6.a {
    public final int mode;
    public final VehicleMapFragment this$0;

    public VehicleMapInitializer(VehicleMapFragment vehicleMapFragment, int i) {
        super(0);
        this.mode = i;
        this.this$0 = vehicleMapFragment;
    }

    @Override // e6.a
    public final Object invoke() {
        LatLngBounds bounds;
        k_2 unit = k_2.a;
        VehicleMapFragment vehicleMapFragment = this.this$0;
        switch (this.mode) {
            case 0:
                return vehicleMapFragment.getSettingViewModel().getAppStorage().getRefreshRate();
            case 1:
                FragmentBinding fragmentBinding = vehicleMapFragment.binding;
                if (fragmentBinding != null) {
                    SpinKitView loader = (SpinKitView) fragmentBinding.loader;
                    h_2.g(loader, "loader");
                    ViewUtils.show(loader);
                    break;
                } else {
                    h_2.n("binding");
                    throw null;
                }
            case 2:
                FragmentBinding fragmentBinding2 = vehicleMapFragment.binding;
                if (fragmentBinding2 != null) {
                    SpinKitView loader2 = (SpinKitView) fragmentBinding2.loader;
                    h_2.g(loader2, "loader");
                    ViewUtils.hide(loader2);
                    try {
                        d_2 map = vehicleMapFragment.map;
                        if (map == null) {
                            h_2.n("mMap");
                            throw null;
                        }
                        map.j();
                        vehicleMapFragment.markers.clear();
                        vehicleMapFragment.markerListener = null;
                        vehicleMapFragment.markerListener = LatLngBounds.a();
                        boolean showVehicleNumber = vehicleMapFragment.getSettingViewModel().getAppStorage().getShowVehicleNumber();
                        VehicleStatusFilter vehicleStatusFilter = VehicleStatusFilter.STOP;
                        vehicleMapFragment.updateMarkers(showVehicleNumber);
                        if (vehicleMapFragment.firstLoad) {
                            try {
                                d_2 map2 = vehicleMapFragment.map;
                                if (map2 != null) {
                                    L2.g_2 markerListener = vehicleMapFragment.markerListener;
                                    if (markerListener != null) {
                                        bounds = markerListener.a();
                                    } else {
                                        bounds = null;
                                    }
                                    h_2.e(bounds);
                                    map2.g(C2.Q_2.b(bounds, 200));
                                    vehicleMapFragment.firstLoad = false;
                                } else {
                                    h_2.n("mMap");
                                    throw null;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    break;
                } else {
                    h_2.n("binding");
                    throw null;
                }
            default:
                Context context = vehicleMapFragment.requireContext();
                h_2.g(context, "requireContext(...)");
                ActivityHelper.init(context);
                break;
        }
        return unit;
    }
}
