/*
 * Routes failure and cancellation callbacks from Play services Tasks back to an AddDeviceActivity.
 * The action code given at construction picks the failure behaviour: action 0 also clears the
 * activity's saveInProgress flag before showing the exception message as a toast, and any other
 * action only shows the toast. Cancellation shows a fixed toast whatever the action is.
 */
package app.ui.handlers;

import app.support.ViewUtils;
import com.dorbedex.plus.ui.activity.AddDeviceActivity;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class AddDeviceCallbacks implements OnFailureListener, OnCanceledListener {

    public final AddDeviceActivity activity;
    public final int action;
    public AddDeviceCallbacks(AddDeviceActivity addDeviceActivity , int action) {
        this.action = action;
        this.activity = addDeviceActivity;
    }
    @Override
    public void onFailure(Exception exc) {
        // Any code other than 0 falls to the toast-only branch. The click listener passes 1 here
        // for scan failures, so a failed scan leaves saveInProgress as it was.
        switch (this.action) {
            case 0:
                AddDeviceCallbacks.onError$lambda$4(this.activity, exc);
                return;
            default:
                AddDeviceCallbacks.onError$lambda$5(this.activity, exc);
                return;
        }
    }

    @Override
    public void onCanceled() {
        AddDeviceCallbacks.onCanceled$lambda$6(this.activity);
    }

    public static final void onError$lambda$4(AddDeviceActivity this$0, Exception it) {
        int defaultIndex = AddDeviceActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // With the flag cleared, the scan button in AddDeviceClickListener shows a retry toast
        // instead of scanning. It stays that way until AddDeviceResultHandler action 0 sets the
        // flag back to true.
        this$0.saveInProgress = false;
        ViewUtils.showToast(this$0, it.getMessage());
    }

    public static final void onError$lambda$5(AddDeviceActivity this$0, Exception it) {
        int defaultIndex = AddDeviceActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ViewUtils.showToast(this$0, it.getMessage());
    }

    public static final void onCanceled$lambda$6(AddDeviceActivity this$0) {
        int defaultIndex = AddDeviceActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ViewUtils.showToast(this$0, "Cancelled");
    }

}
