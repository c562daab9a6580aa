/*
 * No-argument callbacks on the live-track screen for sharing a vehicle's location. Branch 0 asks
 * the token view model to share the current location for the captured data. Any other branch opens
 * ShareLocationActivity with that data serialized to JSON.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;

import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.ui.activity.LiveTrackActivity;
import com.dorbedex.plus.ui.activity.ShareLocationActivity;
import com.dorbedex.plus.ui.viewmodels.TokenViewModel;

import app.support.ViewUtils;

public final class ShareLocationAction2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int branch;

    public final LiveTrackActivity activity;
    public final Data data;

    public ShareLocationAction2(LiveTrackActivity liveTrackActivity, Data data, int i) {
        super(0);
        this.branch = i;
        this.activity = liveTrackActivity;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                LiveTrackActivity liveTrackActivity = this.activity;
                ((TokenViewModel) liveTrackActivity.tokenViewModel.getValue()).shareCurrentLocation(liveTrackActivity, this.data);
                return kotlin.Unit.INSTANCE;
            default:
                LiveTrackActivity liveTrackActivity2 = this.activity;
                Context context = liveTrackActivity2;
                Intent intent = new Intent(context, ShareLocationActivity.class);
                // The next screen gets the vehicle only as JSON text under the "data" extra, so
                // both sides must agree on that key and on the shape of Data.
                intent.putExtra("data", ViewUtils.toJson(this.data));
                liveTrackActivity2.startActivity(intent);
                return kotlin.Unit.INSTANCE;
        }
    }
}
