/*
 * Handles clicks on the live-tracking map screen with one listener class whose action code selects
 * the handler, working on state held by the LiveTrackActivity. The codes refresh the vehicle, open
 * navigation to it, close the screen, and open the replay, reports and VPR screens with the
 * vehicle serialised to JSON. Other codes show two menus whose items call back into
 * LiveTrackMapHandler, or toggle the map's traffic layer. Several handlers read vehicleData, and
 * the traffic toggle needs the map and binding to be initialised, otherwise the Kotlin
 * uninitialized-property checks throw.
 */
package app.ui.handlers;

import app.support.MapUtils;
import app.support.ViewUtils;
import app.ui.account.DashboardMenuSheet;
import app.ui.account.SettingsMenuFragment;
import com.google.android.gms.maps.GoogleMap;
import databinding.ActivityLiveTrackBinding;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.network.Base;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.ui.activity.AllReportsActivity;
import com.dorbedex.plus.ui.activity.LiveTrackActivity;
import com.dorbedex.plus.ui.activity.ReplayHistoryActivity;
import com.dorbedex.plus.ui.activity.VPRActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class LiveTrackClickListener implements View.OnClickListener {

    public final LiveTrackActivity activity;
    public final int action;
    public LiveTrackClickListener(LiveTrackActivity liveTrackActivity , int action) {
        this.action = action;
        this.activity = liveTrackActivity;
    }
    @Override
    public void onClick(View view) {
        // Any code from 8 upward falls to the traffic toggle.
        switch (this.action) {
            case 0:
                LiveTrackClickListener.initView$lambda$7(this.activity, view);
                return;
            case 1:
                LiveTrackClickListener.initView$lambda$9$lambda$8(this.activity, view);
                return;
            case 2:
                LiveTrackClickListener.initView$lambda$9(this.activity, view);
                return;
            case 3:
                LiveTrackClickListener.initView$lambda$10(this.activity, view);
                return;
            case 4:
                LiveTrackClickListener.initView$lambda$11(this.activity, view);
                return;
            case 5:
                LiveTrackClickListener.initView$lambda$12(this.activity, view);
                return;
            case 6:
                LiveTrackClickListener.initView$lambda$13(this.activity, view);
                return;
            case 7:
                LiveTrackClickListener.initView$lambda$14(this.activity, view);
                return;
            default:
                LiveTrackClickListener.toggleFocus(this.activity, view);
                return;
        }
    }
    public static final void initView$lambda$7(LiveTrackActivity this$0, View view) {
        int defaultValue = LiveTrackActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActivityLiveTrackBinding binding2 = this$0.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The loader is made visible before the refresh request. When vehicleData or its IMEI is
        // null, no request is sent.
        ProgressBar progressBar = binding2.loader;
        Intrinsics.checkNotNullExpressionValue(progressBar, "loader");
        ViewUtils.show(progressBar);
        Data vehicleData = this$0.vehicleData;
        if (vehicleData != null) {
            Number device_imei = vehicleData.getDevice_imei();
            if (device_imei != null) {
                // The IMEI is stored as a Number and sent as its long value.
                this$0.getMainViewModel().getSingleVehicle(device_imei.longValue());
            }
        }
    }

    public static final void initView$lambda$9$lambda$8(LiveTrackActivity this$0, View view) {
        LatLng latLng;
        int defaultValue = LiveTrackActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NetworkResult value = (NetworkResult) this$0.getMainViewModel().getLiveDeviceDetail().getValue();
        if (value != null) {
            Base base = (Base) value.data;
        }
        Data response = this$0.vehicleData;
        // The tap is ignored if the vehicle or its location is missing, so navigation is
        // only opened with a real position.
        if (response == null || (latLng = response.getLocation()) == null) {
            return;
        }
        Intrinsics.checkNotNull(latLng);
        MapUtils.openNavigation(this$0, latLng);
    }

    public static final void initView$lambda$9(LiveTrackActivity this$0, View view) {
        int defaultValue = LiveTrackActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    public static final void initView$lambda$10(LiveTrackActivity this$0, View view) {
        int defaultValue = LiveTrackActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The replay, reports and VPR screens all receive the current vehicleData as a Gson JSON
        // string under the extra key data. A null vehicleData is serialised by Gson as the text
        // null.
        Intent intent = new Intent(this$0, ReplayHistoryActivity.class);
        intent.putExtra("data", new Gson().toJson(this$0.vehicleData));
        this$0.startActivity(intent);
    }

    public static final void initView$lambda$11(LiveTrackActivity this$0, View view) {
        int defaultValue = LiveTrackActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // The button index read from app storage is passed to the bottom menu, along with
        // LiveTrackMapHandler codes 0 and 1 on this same activity as its two callbacks.
        int iconButtonIndex = this$0.getSettingViewModel().getAppStorage().getButtonIndex();
        LiveTrackMapHandler onMapClick = new LiveTrackMapHandler(this$0, 0);
        LiveTrackMapHandler settingsItemClick = new LiveTrackMapHandler(this$0, 1);
        // BottomMenu is the tag the fragment manager uses to identify this sheet.
        new DashboardMenuSheet(iconButtonIndex, onMapClick, settingsItemClick).show(this$0.getSupportFragmentManager(), "BottomMenu");

    }

    public static final void initView$lambda$12(LiveTrackActivity this$0, View view) {
        int defaultValue = LiveTrackActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Data data = this$0.vehicleData;
        // Without vehicleData or a vehicle name, the menu is given N/A as the name.
        String vehicle_name = data != null ? data.getVehicle_name() : null;
        if (vehicle_name == null) {
            vehicle_name = "N/A";
        }
        // The six menu callbacks are LiveTrackMapHandler codes 2 to 7, passed in constructor
        // order. Reordering these arguments changes which menu action runs which code.
        LiveTrackMapHandler onAlertUpdated = new LiveTrackMapHandler(this$0, 2);
        LiveTrackMapHandler onCurrentCompanyPlanClick = new LiveTrackMapHandler(this$0, 3);
        LiveTrackMapHandler onAddVehicleNowClicked = new LiveTrackMapHandler(this$0, 4);
        LiveTrackMapHandler onThemeChangeListener = new LiveTrackMapHandler(this$0, 5);
        LiveTrackMapHandler string = new LiveTrackMapHandler(this$0, 6);
        LiveTrackMapHandler liveTrackClickListener = new LiveTrackMapHandler(this$0, 7);
        new SettingsMenuFragment(vehicle_name, onAlertUpdated, onCurrentCompanyPlanClick, onAddVehicleNowClicked, onThemeChangeListener, string, liveTrackClickListener).show(this$0.getSupportFragmentManager(), "MoreMenu");
    }

    public static final void initView$lambda$13(LiveTrackActivity this$0, View view) {
        int defaultValue = LiveTrackActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent intent = new Intent(this$0, AllReportsActivity.class);
        intent.putExtra("data", new Gson().toJson(this$0.vehicleData));
        this$0.startActivity(intent);
    }

    public static final void initView$lambda$14(LiveTrackActivity this$0, View view) {
        int defaultValue = LiveTrackActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent intent = new Intent(this$0, VPRActivity.class);
        intent.putExtra("data", new Gson().toJson(this$0.vehicleData));
        this$0.startActivity(intent);
    }

    public static final void toggleFocus(LiveTrackActivity this$0, View view) {
        int defaultValue = LiveTrackActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        GoogleMap googleMap = this$0.map;
        if (googleMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMap");
            throw null;
        }
        // The traffic layer flips on each tap, and the icon then follows the state read back from
        // the map. This keeps the icon and the layer in step whatever the starting state was.
        googleMap.setTrafficEnabled(!googleMap.isTrafficEnabled());
        GoogleMap mMap = this$0.map;
        if (mMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMap");
            throw null;
        }
        if (mMap.isTrafficEnabled()) {
            ActivityLiveTrackBinding binding2 = this$0.binding;
            if (binding2 != null) {
                binding2.toggleIcon.setImageResource(2131165861);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ActivityLiveTrackBinding binding3 = this$0.binding;
        if (binding3 != null) {
            binding3.toggleIcon.setImageResource(2131165520);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

}
