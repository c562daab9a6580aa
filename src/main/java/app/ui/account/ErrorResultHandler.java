/*
 * No-argument callbacks that report, on the vehicle map fragment, the outcome of a NetworkResult
 * captured at construction. Mode 0 hides the loader before toasting the error message. Modes 1 and
 * 3 only toast the error message. Mode 2 toasts the message carried in the response data as an
 * UpdateSpeedLimitResponse.
 */
package app.ui.account;

import app.ui.account.FragmentVehicleMapBinding;
import app.support.ViewUtils;

import com.dorbedex.plus.domain.dto.updateSpeedLimit.UpdateSpeedLimitResponse;
import com.dorbedex.plus.network.ErrorRes;
import com.dorbedex.plus.network.NetworkResult;
import com.github.ybq.android.spinkit.SpinKitView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final VehicleMapFragment fragment;
    /**
     * The result to report. Modes 0, 1 and the default read its error field directly and so need a
     * non-null result, while mode 2 checks for null first.
     */
    public final NetworkResult result;

    public ErrorResultHandler(VehicleMapFragment vehicleMapFragment, NetworkResult networkResult, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = vehicleMapFragment;
        this.result = networkResult;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                VehicleMapFragment vehicleMapFragment = this.fragment;
                FragmentVehicleMapBinding fragmentBinding = vehicleMapFragment.binding;
                String str = null;
                if (fragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SpinKitView loader = (SpinKitView) fragmentBinding.loader;
                Intrinsics.checkNotNullExpressionValue(loader, "loader");
                // The loader is hidden before the toast, so the screen stops showing progress even
                // when the error has no message.
                ViewUtils.hide(loader);
                ErrorRes error = this.result.error;
                // When the result has no error body, showToast receives null as the message.
                ViewUtils.showToast(vehicleMapFragment, error != null ? error.message : str);
                return Unit.INSTANCE;
            }
            case 1: {
                ErrorRes error = this.result.error;
                String message = error != null ? error.message : null;
                ViewUtils.showToast(this.fragment, message);
                return Unit.INSTANCE;
            }
            case 2: {
                NetworkResult networkResult = this.result;
                UpdateSpeedLimitResponse updateSpeedLimitResponse;
                String message;
                // Reads the message from the response data instead of the error body. A null
                // result or null data gives a null message.
                if (networkResult != null && (updateSpeedLimitResponse = (UpdateSpeedLimitResponse) networkResult.data) != null) {
                    message = updateSpeedLimitResponse.getMessage();
                } else {
                    message = null;
                }
                ViewUtils.showToast(this.fragment, message);
                return Unit.INSTANCE;
            }
            default: {
                ErrorRes error = this.result.error;
                String message = error != null ? error.message : null;
                ViewUtils.showToast(this.fragment, message);
                return Unit.INSTANCE;
            }
        }
    }
}
