/*
 * Takes a NetworkResult emitted for AlertTypeActivity and passes it to
 * NetworkResultKt.handleResult with three callbacks built for that same result. In order, they
 * show progress, report an error and apply the data. Index 0 wires up the alert-list request. Any
 * other index wires up the notification-store request, whose data callback reloads the list
 * afterwards.
 */
package app.ui.handlers;

import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.network.NetworkResultKt;
import com.dorbedex.plus.ui.activity.AlertTypeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlertTypeResultCallback extends Lambda implements Function1 {
    public final AlertTypeActivity activity;
    public final int index;

    public AlertTypeResultCallback(AlertTypeActivity alertTypeActivity, int index) {
        super(1);
        this.index = index;
        this.activity = alertTypeActivity;
    }

    @Override // kotlinfunctions.Function1
    public final Object invoke(Object obj) {
        // 0: alert list result, otherwise notification store result
        switch (this.index) {
            case 0: {
                NetworkResult networkResult = (NetworkResult) obj;
                // A null result fails here with NullPointerException, before any callback is
                // built.
                Intrinsics.checkNotNull(networkResult);
                AlertTypeActivity alertTypeActivity = this.activity;
                // Both response callbacks capture this same networkResult, so the error branch and
                // the data branch both read the result being handled now.
                NetworkResultKt.handleResult(networkResult, alertTypeActivity, new AlertTypeLoadingCallback(alertTypeActivity, 0), new AlertTypeResponseCallback(alertTypeActivity, networkResult, 0), new AlertTypeResponseCallback(alertTypeActivity, networkResult, 1), 8);
                return Unit.INSTANCE;
            }
            default: {
                NetworkResult networkResult = (NetworkResult) obj;
                Intrinsics.checkNotNull(networkResult);
                AlertTypeActivity alertTypeActivity = this.activity;
                NetworkResultKt.handleResult(networkResult, alertTypeActivity, new AlertTypeLoadingCallback(alertTypeActivity, 1), new AlertTypeResponseCallback(alertTypeActivity, networkResult, 2), new AlertTypeResponseCallback(alertTypeActivity, networkResult, 3), 8);
                return Unit.INSTANCE;
            }
        }
    }
}
