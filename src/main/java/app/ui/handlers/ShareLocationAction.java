/*
 * Holds the one-argument callbacks of the share-location screen, with the integer mode deciding
 * how invoke treats its argument. Mode 0 takes a chosen time and asks the token view model to
 * create a share link for the selected vehicle. Mode 1 shares an entry from the share list. The
 * remaining modes pass a network result to handleResultWithDialog, each with its own
 * ResultCallbacks constant and its own pair of ShareResultCallback handlers. Every mode returns
 * Unit.
 */
package app.ui.handlers;

import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.domain.dto.share.create.CreateLinkRequest;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.network.NetworkResultKt;
import com.dorbedex.plus.ui.activity.ShareLocationActivity;
import com.dorbedex.plus.ui.viewmodels.TokenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareLocationAction extends Lambda implements Function1 {
    public final ShareLocationActivity activity;
    public final int mode;

    public ShareLocationAction(ShareLocationActivity shareLocationActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = shareLocationActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ShareLocationActivity shareLocationActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                // A null time throws here, before any vehicle data is read.
                Intrinsics.checkNotNullParameter(str, "time");
                Data data = shareLocationActivity.vehicleData;
                // The request is built only when both the vehicle and its IMEI are present;
                // otherwise nothing is sent.
                if (data != null) {
                    Number device_imei = data.getDevice_imei();
                    if (device_imei != null) {
                        long longValue = device_imei.longValue();
                        TokenViewModel tokenViewModel = shareLocationActivity.getTokenViewModel();
                        Data data2 = shareLocationActivity.vehicleData;
                        // String.valueOf turns a null vehicle id into the text "null" instead of
                        // failing. Example: vehicle id 42, time "30" and IMEI 356000 give
                        // CreateLinkRequest("42", "30", 356000L).
                        tokenViewModel.createLink(new CreateLinkRequest(String.valueOf(data2 != null ? data2.getVehicle_id() : null), str, longValue));
                        break;
                    }
                }
                break;
            case 1:
                com.dorbedex.plus.domain.dto.share.list.Data data3 = (com.dorbedex.plus.domain.dto.share.list.Data) obj;
                Intrinsics.checkNotNullParameter(data3, "it");
                int i = ShareLocationActivity.INITIAL_STATE;
                shareLocationActivity.getTokenViewModel().shareDurationLocation(shareLocationActivity, data3);
                break;
            case 2:
                NetworkResult networkResult = (NetworkResult) obj;
                // A null result throws NullPointerException before the handler runs.
                Intrinsics.checkNotNull(networkResult);
                // The handlers get modes 0 and 1 here. Modes 3 and 4 of this class use pairs 2 and
                // 3 and pairs 4 and 5, so each result stream has its own handlers.
                NetworkResultKt.handleResultWithDialog$default(networkResult, shareLocationActivity, ResultCallbacks.DEFAULT, new ShareResultCallback(shareLocationActivity, networkResult, 0), new ShareResultCallback(shareLocationActivity, networkResult, 1), 8);
                break;
            case 3:
                NetworkResult networkResult2 = (NetworkResult) obj;
                Intrinsics.checkNotNull(networkResult2);
                NetworkResultKt.handleResultWithDialog$default(networkResult2, shareLocationActivity, ResultCallbacks.ALTERNATE, new ShareResultCallback(shareLocationActivity, networkResult2, 2), new ShareResultCallback(shareLocationActivity, networkResult2, 3), 8);
                break;
            // Covers mode 4 and any other unlisted value.
            default:
                NetworkResult networkResult3 = (NetworkResult) obj;
                Intrinsics.checkNotNull(networkResult3);
                NetworkResultKt.handleResultWithDialog$default(networkResult3, shareLocationActivity, ResultCallbacks.FALLBACK, new ShareResultCallback(shareLocationActivity, networkResult3, 4), new ShareResultCallback(shareLocationActivity, networkResult3, 5), 8);
                break;
        }
        return unit;
    }
}
