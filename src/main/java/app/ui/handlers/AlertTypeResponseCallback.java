/*
 * Updates AlertTypeActivity after an alert-type request finishes, using the NetworkResult captured
 * at construction. Depending on index, it reports a message, hides the progress bar, and then
 * either refills the alert list or requests the list again. AlertTypeResultCallback builds two of
 * these for each result: one goes in handleResult's error slot and one in its data slot. Indexes 0
 * and 2 show the error text and 1 loads AlertListResponse data into the adapter. Any other index
 * shows the store response's message and then fetches the list again, so storing a setting is
 * followed by a fresh list.
 */
package app.ui.handlers;

import android.widget.ProgressBar;

import com.dorbedex.plus.domain.dto.alertList.AlertListRequest;
import com.dorbedex.plus.domain.dto.alertList.AlertListResponse;
import com.dorbedex.plus.domain.dto.alertList.Data;
import com.dorbedex.plus.domain.dto.notificationStore.NotificationStoreResponse;
import com.dorbedex.plus.network.ErrorRes;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.ui.activity.AlertTypeActivity;

import java.util.List;

import app.alerts.ui.MultiViewAdapter;
import app.alerts.binding.AlertTypeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.support.ViewUtils;

public final class AlertTypeResponseCallback extends Lambda implements Function0 {
    /**
     * 0 and 2 report an error, 1 fills the list, and any other value handles a stored notification
     * setting.
     */
    public final int index;
    public final AlertTypeActivity activity;
    /**
     * The captured result may be null. Every branch that reads its error or data checks for null
     * first.
     */
    public final NetworkResult networkResult;

    public AlertTypeResponseCallback(AlertTypeActivity alertTypeActivity, NetworkResult networkResult, int index) {
        super(0);
        this.index = index;
        this.activity = alertTypeActivity;
        this.networkResult = networkResult;
    }

    @Override // kotlinfunctions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                NetworkResult result = this.networkResult;
                ErrorRes error;
                String message;
                // If there is no result or no error object, the message is null, and that null is
                // what ViewUtils.showMessage receives.
                if (result != null && (error = result.error) != null) {
                    message = error.message;
                } else {
                    message = null;
                }
                AlertTypeActivity alertTypeActivity = this.activity;
                // The message is shown before the binding check, so it still appears if binding is
                // unset and the progress step then throws.
                ViewUtils.showMessage(alertTypeActivity, message);
                AlertTypeBinding alertTypeBinding = alertTypeActivity.binding;
                if (alertTypeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar = alertTypeBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                ViewUtils.hideProgress(progressBar);
                return Unit.INSTANCE;
            }
            // The progress bar is hidden before the data checks, so it goes away even when the
            // response or its list is null. In that case the adapter keeps its old items.
            case 1: {
                AlertTypeActivity alertTypeActivity = this.activity;
                AlertTypeBinding alertTypeBinding = alertTypeActivity.binding;
                if (alertTypeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar = alertTypeBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                ViewUtils.hideProgress(progressBar);
                NetworkResult result = this.networkResult;
                if (result != null) {
                    AlertListResponse alertListResponse = (AlertListResponse) result.data;
                    if (alertListResponse != null) {
                        List<Data> data = alertListResponse.getData();
                        if (data != null) {
                            MultiViewAdapter adapter = alertTypeActivity.adapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            // The adapter's whole list is replaced, not merged. For example, if 5
                            // rows are showing and the response has 3, afterwards 3 rows show.
                            adapter.items = data;
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Same handling as case 0. It is a separate index so the notification-store request
            // can use it in its error slot.
            case 2: {
                NetworkResult result = this.networkResult;
                ErrorRes error;
                String message;
                if (result != null && (error = result.error) != null) {
                    message = error.message;
                } else {
                    message = null;
                }
                AlertTypeActivity alertTypeActivity = this.activity;
                ViewUtils.showMessage(alertTypeActivity, message);
                AlertTypeBinding alertTypeBinding = alertTypeActivity.binding;
                if (alertTypeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar = alertTypeBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                ViewUtils.hideProgress(progressBar);
                return Unit.INSTANCE;
            }
            default: {
                NetworkResult result = this.networkResult;
                NotificationStoreResponse storeResponse;
                String message;
                // Here the text comes from the response body (data cast to
                // NotificationStoreResponse), not from an error object, because
                // AlertTypeResultCallback places this index in the data slot.
                if (result != null && (storeResponse = (NotificationStoreResponse) result.data) != null) {
                    message = storeResponse.getMessage();
                } else {
                    message = null;
                }
                AlertTypeActivity alertTypeActivity = this.activity;
                ViewUtils.showMessage(alertTypeActivity, message);
                AlertTypeBinding alertTypeBinding = alertTypeActivity.binding;
                if (alertTypeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar = alertTypeBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                ViewUtils.hideProgress(progressBar);
                // reload the alert list once the notification setting is stored
                alertTypeActivity.getMainViewModel().getAlertList(new AlertListRequest(alertTypeActivity.getSettingViewModel().getAppStorage().getUserId()));
                return Unit.INSTANCE;
            }
        }
    }
}
