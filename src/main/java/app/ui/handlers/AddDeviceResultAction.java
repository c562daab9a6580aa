/*
 * Runs on the add-device screen once a network call has returned. It hides the loading spinner,
 * then acts on the result given to its constructor. Mode 0 shows the error message as a toast. Any
 * other mode closes the screen with a success toast, but only when the response reports success.
 */
package app.ui.handlers;

import app.support.ViewUtils;

import com.dorbedex.plus.domain.dto.onlineSaveUser.OnlineSaveUserResponse;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.ui.activity.AddDeviceActivity;
import com.github.ybq.android.spinkit.SpinKitView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.binding.AddDeviceBinding;

public final class AddDeviceResultAction extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke: 0 takes the error path, and every other value takes the
     * success path.
     */
    public final int mode;
    public final AddDeviceActivity activity;
    public final NetworkResult result;

    public AddDeviceResultAction(AddDeviceActivity addDeviceActivity, NetworkResult networkResult, int i) {
        super(0);
        this.mode = i;
        this.activity = addDeviceActivity;
        this.result = networkResult;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AddDeviceActivity addDeviceActivity = this.activity;
        switch (this.mode) {
            case 0: {
                AddDeviceBinding addDeviceBinding = addDeviceActivity.binding;
                // The binding is set only after the activity has built its views, so an earlier
                // invoke throws UninitializedPropertyAccessException here and the throw null below
                // is never reached.
                if (addDeviceBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SpinKitView spinKitView = (SpinKitView) addDeviceBinding.loader;
                Intrinsics.checkNotNullExpressionValue(spinKitView, "loader");
                ViewUtils.hide(spinKitView);
                NetworkResult networkResult2 = this.result;
                // If the result or its error is null, null is passed as the toast text.
                ViewUtils.showToast(addDeviceActivity, (networkResult2 == null || networkResult2.error == null) ? null : networkResult2.error.message);
                return Unit.INSTANCE;
            }
            default: {
                AddDeviceBinding addDeviceBinding = addDeviceActivity.binding;
                if (addDeviceBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SpinKitView spinKitView = (SpinKitView) addDeviceBinding.loader;
                Intrinsics.checkNotNullExpressionValue(spinKitView, "loader");
                ViewUtils.hide(spinKitView);
                NetworkResult networkResult = this.result;
                if (networkResult != null) {
                    // On this path the result data must be an OnlineSaveUserResponse or this cast
                    // throws ClassCastException. A null result, null data or an unsuccessful
                    // response leaves the screen open, with only the spinner hidden.
                    OnlineSaveUserResponse onlineSaveUserResponse = (OnlineSaveUserResponse) networkResult.data;
                    if (onlineSaveUserResponse != null && onlineSaveUserResponse.getSuccess()) {
                        ViewUtils.showToast(addDeviceActivity, "Vehicle saved successfully");
                        // The screen is closed only on the success branch, after the toast is
                        // shown.
                        addDeviceActivity.finish();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
