/*
 * Updates TripListActivity after a trip request finishes, reading the NetworkResult that
 * TripListResultCallback captured when it built this object. Index 0 shows the message from the
 * response body and hides the progress bar. Index 1 hides the bar and replaces the list adapter's
 * items. Any other index opens a share dialog whose confirm button is wired to a MultiActionLambda
 * over the same result. Each branch that touches the progress bar needs the activity's binding to
 * be set first.
 */
package app.ui.handlers;

import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dorbedex.plus.domain.dto.geoline.tripList.Data;
import com.dorbedex.plus.domain.dto.geoline.tripList.TripListResponse;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.ui.activity.TripListActivity;

import java.util.List;

import app.alerts.ui.ShareTripAdapter;
import androidx.appcompat.app.AlertDialog;
import bindings.DialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.dialog.DialogCloseListener;
import app.ui.dialog.ShareConfirmListener;
import app.support.ViewUtils;
import app.binding.AddDeviceBinding;

public final class TripListResponseCallback extends Lambda implements Function0 {
    public final int index;
    public final TripListActivity activity;
    /**
     * Cases 0 and 1 read its data without a null check, so this must be non-null there.
     * TripListResultCallback rejects null before building these objects.
     */
    public final NetworkResult networkResult;

    public TripListResponseCallback(TripListActivity tripListActivity, NetworkResult networkResult, int index) {
        super(0);
        this.index = index;
        this.activity = tripListActivity;
        this.networkResult = networkResult;
    }

    @Override // kotlinfunctions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // TripListResultCallback places this branch in the error slot. The text still
                // comes from the response body, so a result with no body shows a null message.
                TripListResponse tripListResponse = (TripListResponse) this.networkResult.data;
                String message = tripListResponse != null ? tripListResponse.getMessage() : null;
                TripListActivity tripListActivity = this.activity;
                ViewUtils.showMessage(tripListActivity, message);
                AddDeviceBinding addDeviceBinding = tripListActivity.binding;
                if (addDeviceBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar = (ProgressBar) addDeviceBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                ViewUtils.hideProgress(progressBar);
                return Unit.INSTANCE;
            }
            case 1: {
                TripListActivity tripListActivity = this.activity;
                AddDeviceBinding addDeviceBinding = tripListActivity.binding;
                if (addDeviceBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar = (ProgressBar) addDeviceBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                // Hidden before the data checks, so the bar goes away even when no list arrives.
                // The adapter then keeps its previous rows.
                ViewUtils.hideProgress(progressBar);
                TripListResponse tripListResponse = (TripListResponse) this.networkResult.data;
                if (tripListResponse != null) {
                    List<Data> data = tripListResponse.getData();
                    if (data != null) {
                        ShareTripAdapter adapter = tripListActivity.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // As in the alert list, notifyDataSetChanged is called after the items are replaced.
                        adapter.items = data;
                        adapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                TripListActivity tripListActivity = this.activity;
                // Builds the action handed to ShareConfirmListener below; it captures this result
                // and the activity, and index 1 selects its branch.
                MultiActionLambda shareAction = new MultiActionLambda(1, this.networkResult, tripListActivity);
                Intrinsics.checkNotNullParameter(tripListActivity, "<this>");
                DialogBinding dialogBinding = DialogBinding.inflateShareDialog(LayoutInflater.from(tripListActivity));
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(tripListActivity);
                dialogBuilder.setView((RelativeLayout) dialogBinding.root);
                AlertDialog dialog = dialogBuilder.create();
                Window window = dialog.getWindow();
                // getWindow may return null, in which case the dialog keeps its default background
                // instead of the transparent one.
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                ((Button) dialogBinding.confirmButton).setOnClickListener(new ShareConfirmListener(dialogBinding, shareAction, dialog, tripListActivity));
                ((Button) dialogBinding.cancelView).setOnClickListener(new DialogCloseListener(dialog, 0));
                // Unlike the date dialog, this one stays cancelable, because setCancelable is
                // never called.
                dialog.show();
                return Unit.INSTANCE;
            }
        }
    }
}
