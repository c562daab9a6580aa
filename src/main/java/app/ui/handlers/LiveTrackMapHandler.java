/*
 * Handles one-argument callbacks from the live tracking screen, with the case index fixed at
 * construction choosing the action. Indices 0 to 7 react to user input: they switch the map type,
 * open the reports or trip report screens, or show choice, speed-limit, nearby and GIF dialogs.
 * Each of these reads the activity's current vehicleData at call time. Indices 8 and up take a
 * NetworkResult and pass it to the shared result handler with LiveTrackResultHandler or
 * LiveTrackAction callbacks for the same activity. Every case returns Unit.
 */
package app.ui.handlers;

import app.support.ActionDialogs;
import app.support.ChoiceDialogs;

import android.content.Intent;

import kotlin.Unit;
import app.di.MapType;
import app.ui.account.NearbyFragment;
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.network.NetworkResultKt;
import com.dorbedex.plus.ui.activity.AllReportsActivity;
import com.dorbedex.plus.ui.activity.LiveTrackActivity;
import com.dorbedex.plus.ui.activity.ReportActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.maps.GoogleMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class LiveTrackMapHandler extends Lambda implements Function1 {
    public final int caseIndex;
    public final LiveTrackActivity activity;

    public LiveTrackMapHandler(LiveTrackActivity liveTrackActivity, int i) {
        super(1);
        this.caseIndex = i;
        this.activity = liveTrackActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Declared up here because case 4 assigns it inside its null-checking condition.
        Number device_imei;
        Unit unit = Unit.INSTANCE;
        LiveTrackActivity liveTrackActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                // The argument is the chosen map-type index. It must lie within MapType.values(),
                // or the array lookup throws before anything is stored.
                int intValue = ((Number) obj).intValue();
                int defaultValue = LiveTrackActivity.DEFAULT_VALUE;
                // Storage is written first and the map is then set from the stored value, so the
                // map shows whatever storage now holds.
                liveTrackActivity.getSettingViewModel().getAppStorage().setMapType(MapType.values()[intValue]);
                liveTrackActivity.getSettingViewModel().getAppStorage().setButtonIndex(intValue);
                GoogleMap googleMapWrapper = liveTrackActivity.map;
                // If the map field is still unassigned, this throws Kotlin's
                // uninitialized-property exception naming mMap rather than a plain
                // NullPointerException.
                if (googleMapWrapper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                    throw null;
                }
                googleMapWrapper.setMapType(liveTrackActivity.getSettingViewModel().getAppStorage().getMapType().value);
                break;
            // Cases 1 and 2 behave identically. They serialize the activity's current vehicleData,
            // and if that is null Gson writes the text null.
            case 1:
                Intrinsics.checkNotNullParameter(obj, "it");
                Intent intent = new Intent(liveTrackActivity, AllReportsActivity.class);
                intent.putExtra("data", new Gson().toJson(liveTrackActivity.vehicleData));
                liveTrackActivity.startActivity(intent);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(obj, "it");
                Intent intent2 = new Intent(liveTrackActivity, AllReportsActivity.class);
                intent2.putExtra("data", new Gson().toJson(liveTrackActivity.vehicleData));
                liveTrackActivity.startActivity(intent2);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(obj, "it");
                Data data = liveTrackActivity.vehicleData;
                String vehicle_name = data != null ? data.getVehicle_name() : null;
                // Falls back to "N/A" when there is no vehicle or the vehicle has no name.
                if (vehicle_name == null) {
                    vehicle_name = "N/A";
                }
                ActionDialogs.showChoiceDialog(liveTrackActivity, vehicle_name, new ActivityActionLambda(3, liveTrackActivity));
                break;
            case 4:
                Intrinsics.checkNotNullParameter(obj, "it");
                Data data2 = liveTrackActivity.vehicleData;
                // Does nothing unless both the vehicle and its IMEI are present.
                if (data2 != null && (device_imei = data2.getDevice_imei()) != null) {
                    // longValue gives plain digits. An IMEI held as the double 123456789012345.0
                    // becomes "123456789012345" rather than the exponent form
                    // "1.23456789012345E14".
                    String valueOf = String.valueOf(device_imei.longValue());
                    Data data3 = liveTrackActivity.vehicleData;
                    // A missing speed limit is passed as the text "null".
                    liveTrackActivity.showSpeedLimitDialog(valueOf, String.valueOf(data3 != null ? data3.getSpeed_limit() : null));
                    break;
                }
                break;
            case 5:
                Intrinsics.checkNotNullParameter(obj, "it");
                Data data4 = liveTrackActivity.vehicleData;
                String vehicle_name2 = data4 != null ? data4.getVehicle_name() : null;
                if (vehicle_name2 == null) {
                    vehicle_name2 = "N/A";
                }
                Data data5 = liveTrackActivity.vehicleData;
                // Coordinates go through String.valueOf first, so a null field becomes "null",
                // fails to parse and falls back to 0.0. A vehicle with no position is therefore
                // placed at 0, 0.
                Double parseDouble = StringsKt.toDoubleOrNull(String.valueOf(data5 != null ? data5.getLattitute() : null));
                double doubleValue = parseDouble != null ? parseDouble.doubleValue() : 0.0;
                Data data6 = liveTrackActivity.vehicleData;
                Double parseDouble2 = StringsKt.toDoubleOrNull(String.valueOf(data6 != null ? data6.getLongitute() : null));
                LatLng latLng = new LatLng(doubleValue, parseDouble2 != null ? parseDouble2.doubleValue() : 0.0);
                new NearbyFragment(latLng, vehicle_name2).show(liveTrackActivity.getSupportFragmentManager(), "NearBy");
                break;
            case 6:
                Intrinsics.checkNotNullParameter(obj, "it");
                ChoiceDialogs.showGifDialog(liveTrackActivity, new LiveTrackAction(liveTrackActivity, 1), new LiveTrackAction(liveTrackActivity, 2));
                break;
            case 7:
                Intrinsics.checkNotNullParameter(obj, "it");
                Intent intent3 = new Intent(liveTrackActivity, ReportActivity.class);
                // Sends the same JSON payload as the reports screen, plus the TRIP report type
                // extra.
                intent3.putExtra("type", ReportType2.TRIP);
                intent3.putExtra("data", new Gson().toJson(liveTrackActivity.vehicleData));
                liveTrackActivity.startActivity(intent3);
                break;
            case 8:
                NetworkResult networkResult = (NetworkResult) obj;
                Intrinsics.checkNotNull(networkResult);
                // Uses the three-callback handleResult. LiveTrackResultHandler case 0 stores the
                // fetched vehicle, updates its marker and hides the loader.
                NetworkResultKt.handleResult(networkResult, liveTrackActivity, new LiveTrackAction(liveTrackActivity, 3), new LiveTrackAction(liveTrackActivity, 4), new LiveTrackResultHandler(liveTrackActivity, networkResult, 0));
                break;
            case 9:
                NetworkResult networkResult2 = (NetworkResult) obj;
                Intrinsics.checkNotNull(networkResult2);
                // Result handler 1 toasts the error message. Result handler 2 toasts the
                // speed-limit update message and then finishes the activity.
                NetworkResultKt.handleResultWithCallbacks(networkResult2, liveTrackActivity, ErrorDialogType.FIRST, new LiveTrackResultHandler(liveTrackActivity, networkResult2, 1), new LiveTrackResultHandler(liveTrackActivity, networkResult2, 2), 8);
                break;
            case 10:
                NetworkResult networkResult3 = (NetworkResult) obj;
                Intrinsics.checkNotNull(networkResult3);
                // Result handler 3 toasts the error message.
                NetworkResultKt.handleResultWithCallbacks(networkResult3, liveTrackActivity, ErrorDialogType.SECOND, new LiveTrackResultHandler(liveTrackActivity, networkResult3, 3), new LiveTrackAction(liveTrackActivity, 5), 8);
                break;
            default:
                NetworkResult networkResult4 = (NetworkResult) obj;
                Intrinsics.checkNotNull(networkResult4);
                // Reached for every index from 11 up. Result handler 4 toasts the error's data
                // field, and handler 5 toasts the safe-parking response message.
                NetworkResultKt.handleResultWithCallbacks(networkResult4, liveTrackActivity, ErrorDialogType.THIRD, new LiveTrackResultHandler(liveTrackActivity, networkResult4, 4), new LiveTrackResultHandler(liveTrackActivity, networkResult4, 5), 8);
                break;
        }
        return unit;
    }
}
