/*
 * Function object for an alert report screen: with type 0 it opens the alert map screen for one
 * alert, and with any other type it passes a network result to the shared result handler, with
 * callbacks that act on the same fragment.
 */
package app.ui.account;

import callbacks.LoadingCallback;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dorbedex.plus.domain.dto.alert.Data;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.network.NetworkResultKt;
import com.dorbedex.plus.ui.activity.AlertMapActivity;
import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlertResultHandler extends Lambda implements Function1 {
    public final int type;
    public final AlertReportFragment fragment;

    public AlertResultHandler(AlertReportFragment alertReportFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = alertReportFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only type 0 is special; every other value falls into the network-result branch.
        switch (type) {
            case 0:
                Data alertData = (Data) obj;
                Intrinsics.checkNotNullParameter(alertData, "it");
                AlertReportFragment alertReportFragment = this.fragment;
                Intent intent = new Intent(alertReportFragment.requireContext(), AlertMapActivity.class);
                // The alert travels to the map activity as a JSON string under the data extra, so
                // the receiving side must parse it back with a matching Gson type.
                intent.putExtra("data", new Gson().toJson(alertData));
                alertReportFragment.startActivity(intent);
                return Unit.INSTANCE;
            default:
                NetworkResult it = (NetworkResult) obj;
                Intrinsics.checkNotNull(it);
                AlertReportFragment alertReportFragment2 = this.fragment;
                FragmentActivity requireActivity = alertReportFragment2.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // The loading callback and both report actions target the same fragment; the two
                // actions differ only by their 0 and 1 variant.
                NetworkResultKt.handleResult$default(it, requireActivity, new LoadingCallback(8, alertReportFragment2), new ReportLoadAction(alertReportFragment2, it, 0), new ReportLoadAction(alertReportFragment2, it, 1), 8);
                return Unit.INSTANCE;
        }
    }
}
