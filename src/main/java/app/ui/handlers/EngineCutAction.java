/*
 * Two-argument callback that sends an engine-cut request for one captured vehicle through the
 * live-track screen's MainViewModel, packing the integer argument and the pas string into an
 * EngineCutRequest.
 */
package app.ui.handlers;

import com.dorbedex.plus.domain.dto.engineCut.EngineCutRequest;
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.ui.activity.LiveTrackActivity;

public final class EngineCutAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final LiveTrackActivity activity;
    public final Data data;

    public EngineCutAction(LiveTrackActivity liveTrackActivity, Data data) {
        super(2);
        this.activity = liveTrackActivity;
        this.data = data;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int intValue = ((Number) p1).intValue();
        String pas = (String) p2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pas, "pas");
        int i = LiveTrackActivity.DEFAULT_VALUE;
        // data is dereferenced directly, so null data throws NullPointerException; a null IMEI
        // becomes the text "null".
        this.activity.getMainViewModel().engineCut(String.valueOf(this.data.getDevice_imei()), new EngineCutRequest(intValue, pas));
        return kotlin.Unit.INSTANCE;
    }
}
