/*
 * Runs one deferred UI step for the geofence list screen, chosen by mode and fed by the activity
 * and network result captured at construction. Mode 0 fills the list from a fetched result. Mode 1
 * shows an error message. Any other mode shows a deletion message and then asks the view model for
 * the full list again. Each call to invoke returns Unit.
 */
package app.ui.handlers;

import app.support.ViewUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.plus.domain.dto.geofence.deleteGeofence.DeleteGeofenceResponse;
import com.dorbedex.plus.domain.dto.geofence.geofenceAll.Data;
import com.dorbedex.plus.domain.dto.geofence.geofenceAll.GeofenceAllResponse;
import com.dorbedex.plus.network.ErrorRes;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.ui.activity.GeofenceListActivity;

import app.ui.binding.ToolbarBinding;

import app.alerts.ui.ItemListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class AccountResponseObserver extends Lambda implements Function0 {

    /**
     * All three values are fixed here and only read later by invoke, so invoke acts on the result
     * captured when this object was built, not on any newer one.
     */
    public AccountResponseObserver(GeofenceListActivity geofenceListActivity, NetworkResult networkResult, int i) {
        super(0);
        mode = i;
        activity = geofenceListActivity;
        result = networkResult;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String message = null;
        GeofenceListActivity geofenceListActivity = activity;
        NetworkResult networkResult = result;
        switch (mode) {
            case 0:
                ToolbarBinding toolbarBinding = geofenceListActivity.binding;
                // The zone layout is hidden here and the list view shown at the end of this
                // branch, so only the list is visible once data arrives.
                ConstraintLayout constraintLayout = (ConstraintLayout) toolbarBinding.zoneLayout;
                ViewUtils.hide(constraintLayout);
                // The activity's own list is cleared and refilled in place. If the result, its
                // data or its inner list is null, the screen ends up with an empty list rather
                // than stale rows.
                ArrayList arrayList = geofenceListActivity.geofences;
                arrayList.clear();
                if (networkResult != null) {
                    GeofenceAllResponse geofenceAllResponse = (GeofenceAllResponse) networkResult.data;
                    if (geofenceAllResponse != null) {
                        List<Data> geofenceData = geofenceAllResponse.getData();
                        if (geofenceData != null) {
                            arrayList.addAll(geofenceData);
                        }
                    }
                }
                ItemListAdapter itemListAdapter = geofenceListActivity.adapter;
                // The adapter is handed the very list object the activity keeps. Later removals
                // from geofences, such as in the swipe handler, therefore change the adapter's
                // items too.
                itemListAdapter.items = arrayList;
                itemListAdapter.notifyDataSetChanged();
                ToolbarBinding toolbarBinding2 = geofenceListActivity.binding;
                RecyclerView recyclerView = (RecyclerView) toolbarBinding2.rvList;
                ViewUtils.show(recyclerView);
                break;

            case 1:
                // Unlike the other branches, this one reads the result without a null check. A
                // null error leaves message null, and that null is passed to showMessage.
                ErrorRes error1 = (networkResult.error);
                if (error1 != null) {
                    message = error1.message;
                }
                ViewUtils.showMessage(geofenceListActivity, message);
                break;

            default:
                if (networkResult != null) {
                    DeleteGeofenceResponse deleteGeofenceResponse = (DeleteGeofenceResponse) networkResult.data;
                    if (deleteGeofenceResponse != null) {
                        message = deleteGeofenceResponse.getMessage();
                    }
                }
                // The message comes from the delete response's data and stays null when the result
                // or its data is null.
                ViewUtils.showMessage(geofenceListActivity, message);
                int i = GeofenceListActivity.INITIAL_STATE;
                // After a delete, the whole list is requested again rather than edited locally.
                geofenceListActivity.getGeofenceViewModel().getGeofenceAll();
                break;
        }
        return unit;
    }
    public final int mode;
    public final GeofenceListActivity activity;
    public final NetworkResult result;
}
