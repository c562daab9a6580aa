/*
 * Runs the no-argument follow-ups for network results on the location-sharing screen, with the
 * case index fixed at construction. Case 1 reloads the share links into the activity's list and
 * its adapter, and case 3 reports a deletion. The last case reports a new link and then asks the
 * token view model for a fresh list. Cases 0, 2 and 4 show the error message.
 */
package app.ui.handlers;

import app.support.ViewUtils;

import app.alerts.ui.ShareTripAdapter;
import kotlin.Unit;
import com.dorbedex.plus.domain.dto.share.create.CreateLinkResponse;
import com.dorbedex.plus.domain.dto.share.delete.DeleteLinkResponse;
import com.dorbedex.plus.domain.dto.share.list.Data;
import com.dorbedex.plus.domain.dto.share.list.ShareLinkResponse;
import com.dorbedex.plus.network.ErrorRes;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.ui.activity.ShareLocationActivity;
import com.dorbedex.plus.ui.viewmodels.SettingViewModel;
import com.dorbedex.plus.ui.viewmodels.TokenViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class ShareLinkHandler extends Lambda implements Function0 {
    public final int caseIndex;
    public final ShareLocationActivity activity;
    public final NetworkResult result;

    public ShareLinkHandler(ShareLocationActivity shareLocationActivity, NetworkResult networkResult, int i) {
        super(0);
        this.caseIndex = i;
        this.activity = shareLocationActivity;
        this.result = networkResult;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ShareLocationActivity shareLocationActivity = this.activity;
        NetworkResult networkResult = this.result;
        // Stays null when no message is found, and the toast then gets null.
        String str = null;
        switch (this.caseIndex) {
            case 0: {
                ErrorRes error = networkResult.error;
                if (error != null) {
                    str = error.message;
                }
                ViewUtils.showToast(shareLocationActivity, str);
                break;
            }
            case 1:
                // Cleared first so the result replaces old entries. A null response or a null list
                // leaves the list empty.
                shareLocationActivity.shareLinks.clear();
                ShareLinkResponse shareLinkResponse = (ShareLinkResponse) networkResult.data;
                if (shareLinkResponse != null) {
                    List<Data> arrayList = shareLinkResponse.getData();
                    if (arrayList != null) {
                        shareLocationActivity.shareLinks.addAll(arrayList);
                    }
                }
                // The adapter must be set up before this runs, or the uninitialized-property
                // exception naming adapter is thrown.
                ShareTripAdapter shareTripAdapter = shareLocationActivity.adapter;
                if (shareTripAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The adapter is given the activity's own list, not a copy, so both refer to one
                // ArrayList and later changes to shareLinks reach the adapter's items.
                ArrayList arrayList2 = shareLocationActivity.shareLinks;
                Intrinsics.checkNotNullParameter(arrayList2, "newData");
                shareTripAdapter.items = arrayList2;
                // notifyDataSetChanged redraws the whole list because no per-item changes are
                // tracked.
                shareTripAdapter.notifyDataSetChanged();
                break;
            case 2: {
                ErrorRes error = networkResult.error;
                if (error != null) {
                    str = error.message;
                }
                ViewUtils.showToast(shareLocationActivity, str);
                break;
            }
            case 3:
                // Cases 3 and 4 check the result for null before reading it.
                if (networkResult != null) {
                    DeleteLinkResponse deleteLinkResponse = (DeleteLinkResponse) networkResult.data;
                    if (deleteLinkResponse != null) {
                        str = deleteLinkResponse.getMessage();
                    }
                }
                ViewUtils.showToast(shareLocationActivity, str);
                break;
            case 4:
                if (networkResult != null) {
                    ErrorRes error = networkResult.error;
                    if (error != null) {
                        str = error.message;
                    }
                }
                ViewUtils.showToast(shareLocationActivity, str);
                break;
            default:
                CreateLinkResponse createLinkResponse;
                String message;
                if (networkResult != null && (createLinkResponse = (CreateLinkResponse) networkResult.data) != null) {
                    message = createLinkResponse.getMessage();
                } else {
                    message = null;
                }
                // The creation message is shown before the list refresh is requested.
                ViewUtils.showToast(shareLocationActivity, message);
                int i = ShareLocationActivity.INITIAL_STATE;
                TokenViewModel tokenViewModel = shareLocationActivity.getTokenViewModel();
                com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data vehicleData = shareLocationActivity.vehicleData;
                // Requests the links for the current vehicle id, together with the client id from
                // settings. The id is sent as the text "null" when the vehicle or its id is
                // missing. Reading the lazy settings view model creates it on first use.
                tokenViewModel.getLinkList(String.valueOf(vehicleData != null ? vehicleData.getVehicle_id() : null), ((SettingViewModel) shareLocationActivity.settingViewModelLazy.getValue()).getAppStorage().getClientId());
                break;
        }
        return unit;
    }
}
