/*
 * One-argument callbacks that the vehicle map fragment hands to its menu sheet and to its
 * network-result observers, with the mode choosing the behavior. Mode 0 turns a chosen index into
 * a stored and applied map type. Mode 1 opens the reports activity with the fragment's dashboard
 * data serialized as JSON. Modes 2 and above take a NetworkResult and pass it to handleResult or
 * handleResponse, along with handler objects built around the same fragment. Every branch returns
 * Unit.
 */
package app.ui.account;

import android.content.Intent;

import app.di.MapType;

import com.dorbedex.plus.domain.datasource.AppStorageRepo;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.network.NetworkResultKt;
import com.dorbedex.plus.ui.activity.AllReportsActivity;
import com.google.gson.Gson;

import com.google.android.gms.maps.GoogleMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final VehicleMapFragment this$0;

    public DashboardObserver(VehicleMapFragment vehicleMapFragment, int i) {
        super(1);
        this.mode = i;
        this.this$0 = vehicleMapFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The index picks from MapType.ENTRIES in declaration order and is also saved as
                // the button index, so the menu later reopens on the same row. An index past the
                // last entry throws ArrayIndexOutOfBoundsException.
                int index = ((Number) obj).intValue();
                VehicleMapFragment vehicleMapFragment = this.this$0;
                AppStorageRepo appStorage = vehicleMapFragment.getSettingViewModel().getAppStorage();
                appStorage.setMapType(((MapType[]) kotlin.jvm.internal.CollectionToArray.toArray(MapType.ENTRIES, new MapType[0]))[index]);
                vehicleMapFragment.getSettingViewModel().getAppStorage().setButtonIndex(index);
                GoogleMap map = vehicleMapFragment.map;
                if (map != null) {
                    // Applies the map type read back from storage rather than the local value,
                    // using its mapTypeId.
                    map.setMapType(vehicleMapFragment.getSettingViewModel().getAppStorage().getMapType().mapTypeId);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                    throw null;
                }
                break;
            case 1:
                // The argument is only checked for null. The payload comes from the fragment's
                // dashboardData, which Gson serializes under the extra key "data".
                Intrinsics.checkNotNullParameter(obj, "it");
                VehicleMapFragment vehicleMapFragment2 = this.this$0;
                Intent intent = new Intent(vehicleMapFragment2.requireContext(), (Class<?>) AllReportsActivity.class);
                intent.putExtra("data", new Gson().toJson(vehicleMapFragment2.dashboardData));
                vehicleMapFragment2.startActivity(intent);
                break;
            case 2:
                NetworkResult result = (NetworkResult) obj;
                Intrinsics.checkNotNull(result);
                VehicleMapFragment vehicleMapFragment3 = this.this$0;
                androidx.fragment.app.FragmentActivity activity = vehicleMapFragment3.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // The three handlers are: show the loader; hide the loader and toast the error;
                // and hide the loader and redraw the markers. handleResult decides which of them
                // runs.
                NetworkResultKt.handleResult(result, activity, new VehicleMapInitializer(vehicleMapFragment3, 1), new ErrorResultHandler(vehicleMapFragment3, result, 0), new VehicleMapInitializer(vehicleMapFragment3, 2));
                return Unit.INSTANCE;
            case 3:
                NetworkResult result2 = (NetworkResult) obj;
                Intrinsics.checkNotNull(result2);
                VehicleMapFragment vehicleMapFragment4 = this.this$0;
                androidx.fragment.app.FragmentActivity activity2 = vehicleMapFragment4.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
                // The handlers passed are a no-op action, a toast of the error message, and a
                // toast of the message inside an UpdateSpeedLimitResponse.
                NetworkResultKt.handleResponse(result2, activity2, NoOpAction.ONE_ACTION, new ErrorResultHandler(vehicleMapFragment4, result2, 1), new ErrorResultHandler(vehicleMapFragment4, result2, 2), 8);
                return Unit.INSTANCE;
            default:
                NetworkResult result3 = (NetworkResult) obj;
                Intrinsics.checkNotNull(result3);
                VehicleMapFragment vehicleMapFragment5 = this.this$0;
                androidx.fragment.app.FragmentActivity activity3 = vehicleMapFragment5.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity3, "requireActivity(...)");
                // The handlers passed toast the error message and initialize ActivityHelper with
                // the fragment's context.
                NetworkResultKt.handleResponse(result3, activity3, NoOpAction.TWO_ACTION, new ErrorResultHandler(vehicleMapFragment5, result3, 3), new VehicleMapInitializer(vehicleMapFragment5, 3), 8);
                break;
        }
        return Unit.INSTANCE;
    }
}
