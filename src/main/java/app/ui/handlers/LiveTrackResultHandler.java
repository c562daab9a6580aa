/*
 * Runs the no-argument follow-up for one live-tracking network result, which is held with the
 * activity from construction. The case index picks what to do. Case 0 applies a fetched vehicle to
 * the screen, case 2 reports a speed-limit update and closes the activity, and the last case
 * reports a safe-parking response. The others show error text. Each success case casts the
 * result's data to one response type, so an instance must be paired with a result of that type or
 * the cast throws.
 */
package app.ui.handlers;

import app.support.ViewUtils;

import android.os.Parcel;
import android.os.RemoteException;
import android.widget.ProgressBar;

import kotlin.Unit;
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.domain.dto.safeParking.SafeParkingResponse;
import com.dorbedex.plus.domain.dto.singleVehicle.SingleVehicleResponse;
import com.dorbedex.plus.domain.dto.updateSpeedLimit.UpdateSpeedLimitResponse;
import com.dorbedex.plus.network.ErrorRes;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.ui.activity.LiveTrackActivity;
import databinding.ActivityLiveTrackBinding;
import kotlin.jvm.functions.Function0;
import com.google.android.gms.maps.model.Marker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LiveTrackResultHandler extends Lambda implements Function0 {
    public final int caseIndex;
    public final LiveTrackActivity activity;
    public final NetworkResult result;

    public LiveTrackResultHandler(LiveTrackActivity liveTrackActivity, NetworkResult networkResult, int i) {
        super(0);
        this.caseIndex = i;
        this.activity = liveTrackActivity;
        this.result = networkResult;
    }

    @Override
    public final Object invoke() {
        int flag;
        Unit unit = Unit.INSTANCE;
        LiveTrackActivity liveTrackActivity = this.activity;
        NetworkResult networkResult = this.result;
        // Stays null when no message is found, and the toast then receives null as its text.
        String str = null;
        switch (this.caseIndex) {
            case 0:
                SingleVehicleResponse singleVehicleResponse;
                Data vehicle;
                // A missing result or an empty response leaves vehicleData null.
                if (networkResult != null && (singleVehicleResponse = (SingleVehicleResponse) networkResult.data) != null) {
                    vehicle = singleVehicleResponse.getData();
                } else {
                    vehicle = null;
                }
                // vehicleData is replaced before the marker update, so later map callbacks that
                // read it see this fetched vehicle.
                liveTrackActivity.vehicleData = vehicle;
                SingleVehicleResponse singleVehicleResponse2 = (SingleVehicleResponse) networkResult.data;
                liveTrackActivity.updateVehicleMarker(singleVehicleResponse2 != null ? singleVehicleResponse2.getData() : null);
                ActivityLiveTrackBinding liveTrackBinding = liveTrackActivity.binding;
                // If the binding is still unassigned, this throws the uninitialized-property
                // exception naming binding.
                if (liveTrackBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar = liveTrackBinding.loader;
                Intrinsics.checkNotNullExpressionValue(progressBar, "loader");
                ViewUtils.hide(progressBar);
                Marker mapMarker = liveTrackActivity.vehicleMarker;
                if (mapMarker != null) {
                    // Remote call 13 reports whether the marker's info window is shown
                    flag = mapMarker.isInfoWindowShown() ? 1 : 0;
                    // The info window is hidden only if it is currently shown. The marker is read
                    // again from the activity before hiding.
                    if (flag != 0) {
                        Marker mapMarker2 = liveTrackActivity.vehicleMarker;
                        if (mapMarker2 != null) {
                            mapMarker2.hideInfoWindow();
                        }
                    }
                }
                break;
            case 1: {
                ErrorRes error = networkResult.error;
                ViewUtils.showToast(liveTrackActivity, error != null ? error.message : str);
                break;
            }
            case 2:
                if (networkResult != null) {
                    UpdateSpeedLimitResponse updateSpeedLimitResponse = (UpdateSpeedLimitResponse) networkResult.data;
                    if (updateSpeedLimitResponse != null) {
                        str = updateSpeedLimitResponse.getMessage();
                    }
                }
                ViewUtils.showToast(liveTrackActivity, str);
                // The toast is shown first, then the activity finishes, so a speed-limit update
                // closes the tracking screen.
                liveTrackActivity.finish();
                break;
            case 3: {
                ErrorRes error = networkResult.error;
                ViewUtils.showToast(liveTrackActivity, error != null ? error.message : str);
                break;
            }
            case 4: {
                ErrorRes error = networkResult.error;
                // Unlike cases 1 and 3, this shows the error's data field rather than its message.
                ViewUtils.showToast(liveTrackActivity, error != null ? error.data : str);
                break;
            }
            default:
                // Reached for index 5 and up, and the data must be a SafeParkingResponse.
                SafeParkingResponse safeParkingResponse = (SafeParkingResponse) networkResult.data;
                ViewUtils.showToast(liveTrackActivity, safeParkingResponse != null ? safeParkingResponse.getMessage() : str);
                break;
        }
        return unit;
    }
}
