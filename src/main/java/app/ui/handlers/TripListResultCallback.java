/*
 * Routes events for TripListActivity; one Function1 class serves three purposes, chosen by index.
 * Index 0 takes a tapped trip Data item and opens CustomTripMapActivity with that trip as JSON.
 * Index 1 passes a trip-list NetworkResult to handleResult with callbacks for progress, message
 * and filling the list. Any other index does the same for the share request, with NO_OP_19 in the
 * first slot, a fixed error message, and the share dialog on success.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;

import com.dorbedex.plus.domain.dto.geoline.tripList.Data;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.network.NetworkResultKt;
import com.dorbedex.plus.ui.activity.CustomTripMapActivity;
import com.dorbedex.plus.ui.activity.TripListActivity;
import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TripListResultCallback extends Lambda implements Function1 {
    public final TripListActivity activity;
    public final int index;

    public TripListResultCallback(TripListActivity tripListActivity, int index) {
        super(1);
        this.index = index;
        this.activity = tripListActivity;
    }

    @Override // kotlinfunctions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0: {
                Data data = (Data) obj;
                Intrinsics.checkNotNullParameter(data, "data");
                Context context = this.activity;
                Intent intent = new Intent(context, (Class<?>) CustomTripMapActivity.class);
                // Gson serializes the trip under the "data" extra, so the map screen has to read
                // that key and parse it back to the same type.
                intent.putExtra("data", new Gson().toJson(data));
                // startActivity is called on the activity itself, so the new screen joins the
                // current task.
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 1: {
                NetworkResult networkResult = (NetworkResult) obj;
                // A null result fails here, before handleResult is reached, which keeps the
                // response callbacks' unchecked reads of data from ever seeing null.
                Intrinsics.checkNotNull(networkResult);
                TripListActivity tripListActivity = this.activity;
                NetworkResultKt.handleResult(networkResult, tripListActivity, new TripListStatusCallback(tripListActivity, 0), new TripListResponseCallback(tripListActivity, networkResult, 0), new TripListResponseCallback(tripListActivity, networkResult, 1), 8);
                return Unit.INSTANCE;
            }
            default: {
                NetworkResult networkResult = (NetworkResult) obj;
                Intrinsics.checkNotNull(networkResult);
                NoOpLambda loadingCallback = NoOpLambda.NO_OP_19;
                TripListActivity tripListActivity = this.activity;
                NetworkResultKt.handleResult(networkResult, tripListActivity, loadingCallback, new TripListStatusCallback(tripListActivity, 1), new TripListResponseCallback(tripListActivity, networkResult, 2), 8);
                return Unit.INSTANCE;
            }
        }
    }
}
