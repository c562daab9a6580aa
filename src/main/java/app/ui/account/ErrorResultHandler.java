package app.ui.account;

import app.common.FragmentBinding;
import app.common.ViewUtils;

import com.dorbedex.plus.domain.dto.updateSpeedLimit.UpdateSpeedLimitResponse;
import com.dorbedex.plus.network.ErrorRes;
import com.dorbedex.plus.network.NetworkResult;
import com.github.ybq.android.spinkit.SpinKitView;

import S5.k_2;
import f6.h_2;

public final class ErrorResultHandler extends f6.i implements e6.a {
    public final int mode;
    public final VehicleMapFragment fragment;
    public final NetworkResult result;

    public ErrorResultHandler(VehicleMapFragment vehicleMapFragment, NetworkResult networkResult, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = vehicleMapFragment;
        this.result = networkResult;
    }

    @Override // e6.a
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                VehicleMapFragment vehicleMapFragment = this.fragment;
                FragmentBinding fragmentBinding = vehicleMapFragment.binding;
                String str = null;
                if (fragmentBinding == null) {
                    h_2.n("binding");
                    throw null;
                }
                SpinKitView loader = (SpinKitView) fragmentBinding.loader;
                h_2.g(loader, "loader");
                ViewUtils.hide(loader);
                ErrorRes error = this.result.error;
                ViewUtils.showToast(vehicleMapFragment, error != null ? error.message : str);
                return k_2.a;
            }
            case 1: {
                ErrorRes error = this.result.error;
                String message = error != null ? error.message : null;
                ViewUtils.showToast(this.fragment, message);
                return k_2.a;
            }
            case 2: {
                NetworkResult networkResult = this.result;
                UpdateSpeedLimitResponse updateSpeedLimitResponse;
                String message;
                if (networkResult != null && (updateSpeedLimitResponse = (UpdateSpeedLimitResponse) networkResult.data) != null) {
                    message = updateSpeedLimitResponse.getMessage();
                } else {
                    message = null;
                }
                ViewUtils.showToast(this.fragment, message);
                return k_2.a;
            }
            default: {
                ErrorRes error = this.result.error;
                String message = error != null ? error.message : null;
                ViewUtils.showToast(this.fragment, message);
                return k_2.a;
            }
        }
    }
}
