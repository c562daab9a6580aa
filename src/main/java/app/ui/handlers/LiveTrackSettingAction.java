/*
 * One-argument callback on the live-track screen that sends the entered text as an odometer
 * setting in branch 0. Any other branch sends it as a speed limit. Each call is paired with the
 * string captured at construction.
 */
package app.ui.handlers;

import com.dorbedex.plus.domain.dto.configOdometer.ConfigOdometerRequest;
import com.dorbedex.plus.domain.dto.updateSpeedLimit.UpdateSpeedRequest;
import com.dorbedex.plus.ui.activity.LiveTrackActivity;

public final class LiveTrackSettingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int branch;

    public final LiveTrackActivity activity;
    public final String value;

    public LiveTrackSettingAction(LiveTrackActivity activity, String value, int branch) {
        super(1);
        this.branch = branch;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String str = this.value;
        LiveTrackActivity liveTrackActivity = this.activity;
        int i = this.branch;
        // The cast runs before the switch, so a non-String argument fails with ClassCastException
        // in every branch; null passes the cast and is rejected by the parameter check.
        String it = (String) p1;
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                int i2 = LiveTrackActivity.DEFAULT_VALUE;
                // value goes in as the first argument of the view model call, and the entered text
                // goes into the request object.
                liveTrackActivity.getMainViewModel().configOdometer(str, new ConfigOdometerRequest(it));
                return unit;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                int i3 = LiveTrackActivity.DEFAULT_VALUE;
                liveTrackActivity.getMainViewModel().updateSpeedLimit(str, new UpdateSpeedRequest(it));
                return unit;
        }
    }
}
