/*
 * Carries out the live tracking screen's vehicle menu actions and the safe-parking request one of
 * them leads to. Case 0 receives a DataSource entry and, by its ordinal, opens device info, alert
 * or geofence screens, or shows engine-cut, relay, nearby, GIF, odometer or speed-limit dialogs
 * for the captured vehicle. The relay dialog is wired to a second instance in case 1. That
 * instance receives a number and sends it to the track view model as a safe-parking request for
 * the vehicle's IMEI.
 */
package app.ui.handlers;

import app.support.ActionDialogs;
import app.support.ChoiceDialogs;
import app.support.DialogHelper;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.di.DismissClickListener;
import app.ui.account.NearbyFragment;
import kotlin.Unit;
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.ui.activity.AlertActivity;
import com.dorbedex.plus.ui.activity.DeviceInfoActivity;
import com.dorbedex.plus.ui.activity.GeofenceListActivity;
import com.dorbedex.plus.ui.activity.LiveTrackActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import databinding.DialogRelayBinding;
import kotlin.jvm.functions.Function1;
import app.data.DataSource;
import app.ui.dialog.DialogClickListener;
import parking.SafeParkingRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class LiveTrackMenuHandler extends Lambda implements Function1 {
    /**
     * Set only by the constructors. The (activity, data) order gives 0 and the (data, activity)
     * order gives 1, so argument order alone picks the behavior.
     */
    public final int caseIndex;
    /**
     * The vehicle captured when the handler was built. Every action uses this snapshot, not the
     * activity's current vehicleData.
     */
    public final Data vehicle;
    public final LiveTrackActivity activity;

    /**
     * Builds the safe-parking instance, case 1.
     */
    public LiveTrackMenuHandler(Data vehicleData, LiveTrackActivity liveTrackActivity) {
        super(1);
        this.caseIndex = 1;
        this.vehicle = vehicleData;
        this.activity = liveTrackActivity;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        LiveTrackActivity liveTrackActivity = this.activity;
        Data data = this.vehicle;
        switch (this.caseIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter((DataSource) o, "it");
                int defaultValue = LiveTrackActivity.DEFAULT_VALUE;
                // Throws NullPointerException here if the activity reference is null, before any
                // action starts.
                liveTrackActivity.getClass();
                // Actions follow the enum's declaration order, so reordering DataSource constants
                // changes which action runs. An ordinal above 8 does nothing.
                int ordinal = ((DataSource) o).ordinal();
                switch (ordinal) {
                    case 0:
                        Intent intent = new Intent(liveTrackActivity, DeviceInfoActivity.class);
                        intent.putExtra("data", new Gson().toJson(data));
                        liveTrackActivity.startActivity(intent);
                        break;
                    case 1:
                        String vehicle_name = data.getVehicle_name();
                        if (vehicle_name == null) {
                            vehicle_name = "N/A";
                        }
                        ActionDialogs.showChoiceDialog(liveTrackActivity, vehicle_name, new EngineCutAction(liveTrackActivity, data));
                        break;
                    case 2:
                        String vehicle_name2 = data.getVehicle_name();
                        if (vehicle_name2 == null) {
                            // Without a vehicle name, the title falls back to a string resource
                            // instead of "N/A".
                            vehicle_name2 = liveTrackActivity.getString(2131951670);
                            Intrinsics.checkNotNullExpressionValue(vehicle_name2, "getString(...)");
                        }
                        // Invoked with the chosen option index to request safe parking
                        LiveTrackMenuHandler safeParkingHandler = new LiveTrackMenuHandler(data, liveTrackActivity);
                        DialogRelayBinding binding = DialogRelayBinding.inflate(LayoutInflater.from(liveTrackActivity));
                        // The dialog is created before the listeners are attached so that each
                        // listener can receive it.
                        AlertDialog create = new AlertDialog.Builder(liveTrackActivity).setView((ConstraintLayout) binding.root).create();
                        Window window = create.getWindow();
                        if (window != null) {
                            // A transparent window background lets only the inflated layout's own
                            // drawing show.
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        ((TextView) binding.tvTitle).setText(vehicle_name2);
                        String string = liveTrackActivity.getString(2131952062);
                        ((TextView) binding.tvMessage).setText(string);
                        String string2 = liveTrackActivity.getString(2131951744);
                        Button button3 = (Button) binding.btnOk;
                        button3.setText(string2);
                        String string3 = liveTrackActivity.getString(2131951760);
                        Button button4 = (Button) binding.btnCancel;
                        button4.setText(string3);
                        // Cancel and OK get the same handler and dialog, and their listeners
                        // differ only in the index 0 or 1 each is built with.
                        button4.setOnClickListener(new DialogClickListener(safeParkingHandler, create, 0));
                        button3.setOnClickListener(new DialogClickListener(safeParkingHandler, create, 1));
                        ((ImageView) binding.btnClose).setOnClickListener(new DismissClickListener(create, 4));
                        create.show();
                        break;
                    case 3:
                        Intent intent2 = new Intent(liveTrackActivity, AlertActivity.class);
                        intent2.putExtra("data", new Gson().toJson(data));
                        liveTrackActivity.startActivity(intent2);
                        break;
                    case 4:
                        Double parseDouble = StringsKt.toDoubleOrNull(String.valueOf(data.getLattitute()));
                        double doubleValue = parseDouble != null ? parseDouble.doubleValue() : 0.0;
                        Double parseDouble2 = StringsKt.toDoubleOrNull(String.valueOf(data.getLongitute()));
                        // A missing or unparseable coordinate falls back to 0.0.
                        LatLng latLng = new LatLng(doubleValue, parseDouble2 != null ? parseDouble2.doubleValue() : 0.0);
                        String vehicle_name3 = data.getVehicle_name();
                        new NearbyFragment(latLng, vehicle_name3 != null ? vehicle_name3 : "N/A").show(liveTrackActivity.getSupportFragmentManager(), "NearBy");
                        break;
                    case 5:
                        ChoiceDialogs.showGifDialog(liveTrackActivity, new ShareLocationAction2(liveTrackActivity, data, 0), new ShareLocationAction2(liveTrackActivity, data, 1));
                        break;
                    case 6:
                        Number device_imei = data.getDevice_imei();
                        // The odometer dialog opens only when an IMEI is present.
                        if (device_imei != null) {
                            String id = String.valueOf(device_imei.longValue());
                            String odometer = String.valueOf(data.getOdometer());
                            Intrinsics.checkNotNullParameter(id, "id");
                            // A missing odometer becomes the text "null" and is shown as "0". Any
                            // other value is parsed and truncated toward zero, so "12345.7"
                            // becomes "12345". A value that does not parse yields the text "null".
                            if (StringsKt.contains(odometer, "null", false)) {
                                odometer = "0";
                            } else {
                                Double parseDouble3 = StringsKt.toDoubleOrNull(odometer);
                                odometer = String.valueOf(parseDouble3 != null ? Integer.valueOf((int) parseDouble3.doubleValue()) : null);
                            }
                            String string4 = liveTrackActivity.getString(2131951991);
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                            // The title comes from a string resource, and LiveTrackSettingAction
                            // case 0 is built with the IMEI string as its id.
                            DialogHelper.showEditDialog(liveTrackActivity, odometer, string4, new LiveTrackSettingAction(liveTrackActivity, id, 0));
                        }
                        break;
                    case 7:
                        Number device_imei2 = data.getDevice_imei();
                        if (device_imei2 != null) {
                            liveTrackActivity.showSpeedLimitDialog(String.valueOf(device_imei2.longValue()), String.valueOf(data.getSpeed_limit()));
                        }
                        break;
                    case 8:
                        // Opens the geofence list without passing any vehicle data.
                        liveTrackActivity.startActivity(new Intent(liveTrackActivity, GeofenceListActivity.class));
                        break;
                }
                return unit;
            }
            default: {
                // The argument is a Number, and its int value goes into the request. Any other
                // type fails the cast.
                int intValue = ((Number) o).intValue();
                Number device_imei = data.getDevice_imei();
                // With no IMEI the request is skipped without any message.
                if (device_imei != null) {
                    long longValue = device_imei.longValue();
                    int defaultValue = LiveTrackActivity.DEFAULT_VALUE;
                    // The IMEI is sent as its long value in decimal digits, and the option is
                    // wrapped in a SafeParkingRequest.
                    liveTrackActivity.getTrackViewModel().safeParking(String.valueOf(longValue), new SafeParkingRequest(intValue));
                }
                return unit;
            }
        }
    }

    /**
     * Builds the menu instance, case 0.
     */
    public LiveTrackMenuHandler(LiveTrackActivity liveTrackActivity, Data data) {
        super(1);
        this.caseIndex = 0;
        this.activity = liveTrackActivity;
        this.vehicle = data;
    }
}
