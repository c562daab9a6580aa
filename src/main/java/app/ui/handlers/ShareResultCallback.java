/*
 * Turns one finished share-link request into screen updates and runs as a Kotlin no-argument
 * function. The activity, its NetworkResult and a mode number are fixed at construction. invoke
 * switches on the mode and reads either result.data, cast to that mode's response type, or
 * result.error. It then refills the activity's shareLinks list and adapter, or shows a message
 * through ViewUtils. After a delete or create message it asks the token view model for the link
 * list again.
 */
package app.ui.handlers;

import com.dorbedex.plus.domain.dto.share.create.CreateLinkResponse;
import com.dorbedex.plus.domain.dto.share.delete.DeleteLinkResponse;
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.domain.dto.share.list.ShareLinkResponse;
import com.dorbedex.plus.network.ErrorRes;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.ui.activity.ShareLocationActivity;
import com.dorbedex.plus.ui.viewmodels.SettingViewModel;

import app.support.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The error and success callbacks of the share-location screen's three results (ShareLocationAction
 * modes 2 to 4): even modes show the server's error message; 1 fills the link list; 3 and 5 show
 * the delete or create message and fetch the list again.
 */
public final class ShareResultCallback extends Lambda implements Function0 {
    public final ShareLocationActivity activity;
    public final NetworkResult result;
    public final int mode;

    public ShareResultCallback(ShareLocationActivity shareLocationActivity, NetworkResult networkResult, int i) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments, matching Function0.
        super(0);
        this.activity = shareLocationActivity;
        this.result = networkResult;
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        String message = null;
        switch (mode) {
            case 1: {
                ShareLinkResponse response = (ShareLinkResponse) result.data;
                // The list is cleared before anything is added, so a null response or a null data
                // list leaves the screen with no links at all rather than the old ones.
                activity.shareLinks.clear();
                if (response != null && response.getData() != null) {
                    activity.shareLinks.addAll(response.getData());
                }
                // The adapter gets the activity's own list object and is then told that everything
                // changed, because the contents were replaced in place.
                activity.adapter.items = activity.shareLinks;
                activity.adapter.notifyDataSetChanged();
                break;
            }
            case 3: {
                DeleteLinkResponse response = (DeleteLinkResponse) result.data;
                ViewUtils.showMessage(activity, response != null ? response.getMessage() : null);
                reload();
                break;
            }
            case 5: {
                CreateLinkResponse response = (CreateLinkResponse) result.data;
                ViewUtils.showMessage(activity, response != null ? response.getMessage() : null);
                reload();
                break;
            }
            // Every mode other than 1, 3 and 5 ends here, and result.data is never read. A result
            // with no error body passes a null message.
            default: {
                ErrorRes error = result.error;
                if (error != null) {
                    message = error.message;
                }
                ViewUtils.showMessage(activity, message);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    // The same list request as the screen's onResume.
    private void reload() {
        // The vehicle id comes from the activity's vehicleData, or null when that is unset. The
        // client id comes from the settings view model's app storage, read through its lazy
        // holder.
        Data data = activity.vehicleData;
        activity.getTokenViewModel().getLinkList(String.valueOf(data != null ? data.getVehicle_id() : null),
                ((SettingViewModel) activity.settingViewModelLazy.getValue()).getAppStorage().getClientId());
    }
}
