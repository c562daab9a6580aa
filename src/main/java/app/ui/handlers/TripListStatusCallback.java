/*
 * Gives TripListActivity two no-argument UI actions, chosen by index: 0 shows the activity's
 * progress bar and any other index shows the fixed text "Error". TripListResultCallback uses index
 * 0 as the progress callback for the trip-list request and index 1 as the error callback for the
 * share request.
 */
package app.ui.handlers;

import android.widget.ProgressBar;

import com.dorbedex.plus.ui.activity.TripListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.support.ViewUtils;
import app.binding.AddDeviceBinding;

public final class TripListStatusCallback extends Lambda implements Function0 {
    public final int index;
    public final TripListActivity activity;

    public TripListStatusCallback(TripListActivity tripListActivity, int index) {
        super(0);
        this.index = index;
        this.activity = tripListActivity;
    }

    @Override // kotlinfunctions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                AddDeviceBinding addDeviceBinding = this.activity.binding;
                // binding must be set before this runs. Otherwise
                // UninitializedPropertyAccessException is thrown and the bar stays as it was.
                if (addDeviceBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar = (ProgressBar) addDeviceBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                ViewUtils.showProgress(progressBar);
                return Unit.INSTANCE;
            }
            default:
                // The text is fixed, so no details from the failed result reach the user.
                ViewUtils.showMessage(this.activity, "Error");
                return Unit.INSTANCE;
        }
    }
}
