/*
 * Handles one-argument callbacks from the alert screen, with the case index fixed at construction.
 * Index 0 opens a map screen for a tapped alert. Any other index sends a network result to the
 * shared result handler, together with two list-visibility callbacks and a result callback bound
 * to the same activity.
 */
package app.ui.handlers;

import android.content.Intent;

import kotlin.Unit;
import com.dorbedex.plus.domain.dto.alert.Data;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.network.NetworkResultKt;
import com.dorbedex.plus.ui.activity.AlertActivity;
import com.dorbedex.plus.ui.activity.AlertMapActivity;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlertCallbackHandler extends Lambda implements Function1 {
    public final int caseIndex;
    public final AlertActivity activity;

    public AlertCallbackHandler(AlertActivity alertActivity, int i) {
        super(1);
        this.caseIndex = i;
        this.activity = alertActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Data data = (Data) obj;
                Intrinsics.checkNotNullParameter(data, "it");
                AlertActivity alertActivity = this.activity;
                Intent intent = new Intent(alertActivity, AlertMapActivity.class);
                // The alert goes into the "data" extra as a Gson JSON string, so the Intent
                // carries it as plain text.
                intent.putExtra("data", new Gson().toJson(data));
                alertActivity.startActivity(intent);
                return Unit.INSTANCE;
            default:
                // A value of another type fails this cast with ClassCastException, and a null
                // value fails the check below.
                NetworkResult networkResult = (NetworkResult) obj;
                Intrinsics.checkNotNull(networkResult);
                AlertActivity alertActivity2 = this.activity;
                NetworkResultKt.handleResultWithCallbacks(networkResult, alertActivity2, new AlertListVisibility(alertActivity2, 0), new AlertListVisibility(alertActivity2, 1), new ResultHandler(0, alertActivity2, networkResult), 8);
                return Unit.INSTANCE;
        }
    }
}
