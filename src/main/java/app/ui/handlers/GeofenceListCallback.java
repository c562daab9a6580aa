/*
 * Handles one-argument callbacks for the geofence list screen, with the mode picked at
 * construction. Mode 0 opens the geofence editor for a clicked item. Mode 1 routes a list-fetch
 * result, and any other mode routes a delete result. Both go through NetworkResultKt.handleResult
 * with AccountResponseObserver instances built for that same result.
 */
package app.ui.handlers;

import app.support.ViewUtils;

import android.content.Context;
import android.content.Intent;


import com.dorbedex.plus.domain.dto.geofence.geofenceAll.Data;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.network.NetworkResultKt;
import com.dorbedex.plus.ui.activity.GeofenceActivity;
import com.dorbedex.plus.ui.activity.GeofenceListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GeofenceListCallback extends Lambda implements Function1 {

    public GeofenceListCallback(GeofenceListActivity geofenceListActivity, int i) {
        super(1);
        mode = i;
        activity = geofenceListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Data data = (Data) obj;
                Context context = this.activity;
                Intent intent = new Intent(context, GeofenceActivity.class);
                // The item travels as a JSON string under "data", and a null item gives a null
                // extra. "edit" is always set to true.
                intent.putExtra("data", data != null ? ViewUtils.toJson(data) : null);
                intent.putExtra("edit", true);
                context.startActivity(intent);
                return Unit.INSTANCE;
            case 1:
                NetworkResult networkResult = (NetworkResult) obj;
                GeofenceListActivity geofenceListActivity = this.activity;
                // The list result pairs a LambdaDispatcher with the mode-0 observer, which
                // rebuilds the list from this result.
                NetworkResultKt.handleResult(networkResult, geofenceListActivity, ErrorDialogType.geofenceList, new LambdaDispatcher(4, geofenceListActivity), new AccountResponseObserver(geofenceListActivity, networkResult, 0), 8);
                return Unit.INSTANCE;
            default:
                NetworkResult networkResult2 = (NetworkResult) obj;
                GeofenceListActivity geofenceListActivity1 = this.activity;
                // For a delete, the mode-1 observer (error message) takes the slot where the list
                // case passes the dispatcher. The mode-2 observer shows the reply and reloads the
                // list.
                NetworkResultKt.handleResult(networkResult2, geofenceListActivity1, ErrorDialogType.geofenceDelete, new AccountResponseObserver(geofenceListActivity1, networkResult2, 1), new AccountResponseObserver(geofenceListActivity1, networkResult2, 2), 8);
                return Unit.INSTANCE;
        }
    }

    public final int mode;
    public final GeofenceListActivity activity;
}
