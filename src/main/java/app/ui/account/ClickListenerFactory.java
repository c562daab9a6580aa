/*
 * Turns clicks on the vehicle map screen's buttons into actions on the owning VehicleMapFragment,
 * with the mode given at construction choosing one of seven actions. The actions are: toggle the
 * vehicle-number labels, open the map-type menu sheet, toggle the traffic layer, force a dashboard
 * refresh and restart the countdown, open the current vehicle location, zoom out, and zoom in.
 * Every action reads the fragment's map, binding or view models directly when the click arrives. A
 * click that comes before map or binding is set ends in an UninitializedPropertyAccessException
 * instead of being ignored.
 */
package app.ui.account;

import app.ui.account.FragmentVehicleMapBinding;
import app.support.MapUtils;
import app.support.ViewUtils;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import app.di.VehicleStatusFilter;

import com.dorbedex.plus.domain.datasource.AppStorageRepo;
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.network.Base;
import com.dorbedex.plus.network.NetworkResult;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.GoogleMap;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListenerFactory implements View.OnClickListener {
    /**
     * Chooses the action: 0 toggles vehicle numbers, 1 opens the map-type menu, 2 toggles traffic,
     * 3 refreshes, 4 opens the location, 5 zooms out, and any other value zooms in.
     */
    public final int mode;
    /**
     * The fragment that every action works on; the listener keeps this reference for as long as it
     * lives.
     */
    public final VehicleMapFragment this$0;

    public ClickListenerFactory(VehicleMapFragment vehicleMapFragment, int i) {
        this.mode = i;
        this.this$0 = vehicleMapFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LatLng location;
        switch (this.mode) {
            case 0:
                VehicleMapFragment vehicleMapFragment = this.this$0;
                Intrinsics.checkNotNullParameter(vehicleMapFragment, "this$0");
                // The stored show-vehicle-number flag sets the direction of the toggle. When it is
                // true, markers are redrawn without labels, false is stored and the button image
                // changes. For example, a stored false skips this block and the code below redraws
                // with labels and stores true.
                if (vehicleMapFragment.getSettingViewModel().getAppStorage().getShowVehicleNumber()) {
                    GoogleMap map = vehicleMapFragment.map;
                    if (map == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMap");
                        throw null;
                    }
                    // Clearing the map first means the redraw starts from an empty map, so the
                    // markers drawn under the old label setting are removed.
                    map.clear();
                    VehicleStatusFilter vehicleStatusFilter = VehicleStatusFilter.STOP;
                    vehicleMapFragment.updateMarkers(false);
                    vehicleMapFragment.getSettingViewModel().getAppStorage().setShowVehicleNumber(false);
                    FragmentVehicleMapBinding fragmentBinding = vehicleMapFragment.binding;
                    if (fragmentBinding != null) {
                        ((ImageView) fragmentBinding.vehicleNumberButton).setImageResource(2131165883);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Reached only when the stored flag was false; this mirrors the block above with
                // true in place of false.
                GoogleMap map2 = vehicleMapFragment.map;
                if (map2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                    throw null;
                }
                map2.clear();
                VehicleStatusFilter vehicleStatusFilter2 = VehicleStatusFilter.STOP;
                vehicleMapFragment.updateMarkers(true);
                vehicleMapFragment.getSettingViewModel().getAppStorage().setShowVehicleNumber(true);
                FragmentVehicleMapBinding fragmentBinding2 = vehicleMapFragment.binding;
                if (fragmentBinding2 != null) {
                    ((ImageView) fragmentBinding2.vehicleNumberButton).setImageResource(2131165828);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                VehicleMapFragment vehicleMapFragment2 = this.this$0;
                Intrinsics.checkNotNullParameter(vehicleMapFragment2, "this$0");
                AppStorageRepo appStorage = vehicleMapFragment2.getSettingViewModel().getAppStorage();
                // The sheet opens with the stored button index, which DashboardObserver mode 0
                // saves whenever a map type is chosen. The two callbacks passed are
                // DashboardObserver mode 0, which stores and applies a map type by index, and mode
                // 1, which opens the reports activity.
                DashboardMenuSheet dashboardMenuSheet = new DashboardMenuSheet(appStorage.getButtonIndex(), new DashboardObserver(vehicleMapFragment2, 0), new DashboardObserver(vehicleMapFragment2, 1));
                dashboardMenuSheet.show(vehicleMapFragment2.getParentFragmentManager(), "BottomMenu");
                return;
            case 2:
                VehicleMapFragment vehicleMapFragment3 = this.this$0;
                Intrinsics.checkNotNullParameter(vehicleMapFragment3, "this$0");
                GoogleMap map3 = vehicleMapFragment3.map;
                if (map3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                    throw null;
                }
                // Flips the traffic layer and then reads the map state again, so the button image
                // follows what the map now reports rather than a value computed here.
                map3.setTrafficEnabled(!map3.isTrafficEnabled());
                GoogleMap map4 = vehicleMapFragment3.map;
                if (map4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                    throw null;
                }
                if (map4.isTrafficEnabled()) {
                    FragmentVehicleMapBinding fragmentBinding3 = vehicleMapFragment3.binding;
                    if (fragmentBinding3 != null) {
                        ((ImageView) fragmentBinding3.trafficButton).setImageResource(2131165861);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                FragmentVehicleMapBinding fragmentBinding4 = vehicleMapFragment3.binding;
                if (fragmentBinding4 != null) {
                    ((ImageView) fragmentBinding4.trafficButton).setImageResource(2131165520);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                VehicleMapFragment vehicleMapFragment4 = this.this$0;
                Intrinsics.checkNotNullParameter(vehicleMapFragment4, "this$0");
                FragmentVehicleMapBinding fragmentBinding5 = vehicleMapFragment4.binding;
                if (fragmentBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loader is shown before the dashboard request. The result handlers
                // ErrorResultHandler mode 0 and VehicleMapInitializer mode 2 are the ones that
                // hide it again.
                SpinKitView loader = (SpinKitView) fragmentBinding5.loader;
                Intrinsics.checkNotNullExpressionValue(loader, "loader");
                ViewUtils.show(loader);
                vehicleMapFragment4.getMainViewModel().getMultiVehicleDashboard();
                // Any running countdown is cancelled before a new one replaces it, so two timers
                // never write to the same timer text at once.
                CountDownTimer countDownTimer = vehicleMapFragment4.liveTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The lazily held refresh interval becomes the countdown total in milliseconds,
                // and RefreshCountdownTimer ticks once per second over it.
                long interval = ((Number) vehicleMapFragment4.refreshInterval.getValue()).longValue();
                vehicleMapFragment4.liveTimer = new RefreshCountdownTimer(vehicleMapFragment4, interval);
                vehicleMapFragment4.liveTimer.start();
                return;
            case 4:
                VehicleMapFragment vehicleMapFragment5 = this.this$0;
                Intrinsics.checkNotNullParameter(vehicleMapFragment5, "this$0");
                Context context = vehicleMapFragment5.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                NetworkResult networkResult = (NetworkResult) vehicleMapFragment5.getMainViewModel().getLiveDeviceDetail().getValue();
                Base base = networkResult != null ? (Base) networkResult.data : null;
                Data data = vehicleMapFragment5.dashboardData;
                if (data != null) {
                    location = data.getLocation();
                } else {
                    location = null;
                }
                // Throws when no dashboard data or no location is present, so a click before
                // dashboard data has loaded ends in an exception rather than opening anything.
                Intrinsics.checkNotNull(location);
                MapUtils.openLocation(context, location);
                return;
            case 5:
                VehicleMapFragment vehicleMapFragment6 = this.this$0;
                Intrinsics.checkNotNullParameter(vehicleMapFragment6, "this$0");
                GoogleMap map5 = vehicleMapFragment6.map;
                if (map5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                    throw null;
                }
                // Zooms out by one level from the current camera zoom; for example, a zoom of 12.0
                // animates to 11.0.
                float f = map5.getCameraPosition().zoom;
                map5.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.zoomTo(f - 1.0f));
                return;
            // Every mode value other than 0 to 5 lands here and zooms in by one level; for
            // example, 12.0 becomes 13.0.
            default:
                VehicleMapFragment vehicleMapFragment7 = this.this$0;
                Intrinsics.checkNotNullParameter(vehicleMapFragment7, "this$0");
                GoogleMap map6 = vehicleMapFragment7.map;
                if (map6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                    throw null;
                }
                float f2 = map6.getCameraPosition().zoom;
                map6.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.zoomTo(f2 + 1.0f));
                return;
        }
    }
}
