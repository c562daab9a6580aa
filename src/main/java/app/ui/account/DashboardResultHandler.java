/*
 * One-argument callback bound to a VehicleDashboardFragment whose mode picks one of four
 * reactions. Modes 0 and 1 open LiveTrackActivity for a vehicle Data item. Mode 2 and any higher
 * mode pass a NetworkResult to NetworkResultKt.handleResult together with callbacks built around
 * the same fragment.
 */
package app.ui.account;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.network.NetworkResultKt;
import com.dorbedex.plus.ui.activity.LiveTrackActivity;
import com.google.gson.Gson;

public final class DashboardResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final VehicleDashboardFragment owner;

    public DashboardResultHandler(VehicleDashboardFragment owner, int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                Data data = (Data) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
                VehicleDashboardFragment owner = this.owner;
                Intent intent = new Intent(owner.requireContext(), LiveTrackActivity.class);
                // The Data item reaches LiveTrackActivity as a Gson JSON string under the "data"
                // extra, not as a parcel.
                intent.putExtra("data", new Gson().toJson(data));
                owner.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Data data = (Data) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
                Integer vehicleCurrentStatus = data.getVehicle_current_status();
                // A vehicle whose current status is 5 does not open tracking, and a null status
                // counts like any other value. So status null or 3 opens the screen, while status
                // 5 returns without doing anything.
                if (vehicleCurrentStatus == null || vehicleCurrentStatus.intValue() != 5) {
                    VehicleDashboardFragment owner2 = this.owner;
                    Intent intent2 = new Intent(owner2.requireContext(), LiveTrackActivity.class);
                    intent2.putExtra("data", new Gson().toJson(data));
                    owner2.startActivity(intent2);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                NetworkResult networkResult = (NetworkResult) obj;
                // checkNotNull throws a NullPointerException when the result is null, before any
                // handler runs.
                kotlin.jvm.internal.Intrinsics.checkNotNull(networkResult);
                VehicleDashboardFragment owner3 = this.owner;
                FragmentActivity requireActivity = owner3.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // The two LoaderToggleAction callbacks show and hide the dashboard loader, and
                // DashboardResultHandler2 mode 0 receives the same result. handleResult decides
                // which callback fires for which state.
                NetworkResultKt.handleResult(networkResult, requireActivity, new LoaderToggleAction(owner3, 1), new LoaderToggleAction(owner3, 2), new DashboardResultHandler2(owner3, networkResult, 0), 8);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                NetworkResult networkResult2 = (NetworkResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(networkResult2);
                VehicleDashboardFragment owner4 = this.owner;
                FragmentActivity requireActivity2 = owner4.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                // The first slot gets the do-nothing ZERO_ACTION, so no loader is shown here, and
                // DashboardResultHandler2 modes 1 and 2 take the remaining two slots.
                NetworkResultKt.handleResult(networkResult2, requireActivity2, NoOpAction.ZERO_ACTION, new DashboardResultHandler2(owner4, networkResult2, 1), new DashboardResultHandler2(owner4, networkResult2, 2), 8);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
