/*
 * Zero-argument action that shows the error message from a stored network result as a toast on the
 * geofence screen. All kinds behave the same way. The kind code only mirrors the operation that
 * GeofenceResultHandler chose when it built this action.
 */
package app.ui.handlers;

import app.support.ViewUtils;

import com.dorbedex.plus.network.ErrorRes;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.ui.activity.GeofenceActivity;

public final class NetworkErrorToastAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final GeofenceActivity activity;
    /**
     * The result whose error field is read when invoke runs, not when the action is built.
     */
    public final NetworkResult result;

    public NetworkErrorToastAction(GeofenceActivity geofenceActivity, NetworkResult networkResult, int i) {
        super(0);
        this.kind = i;
        this.activity = geofenceActivity;
        this.result = networkResult;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ErrorRes errorRes = this.result.error;
                // If the result carries no error object, the message is null. That null is passed
                // on to showToast unchanged.
                String str = errorRes != null ? errorRes.message : null;
                ViewUtils.showToast(this.activity, str);
                return kotlin.Unit.INSTANCE;
            case 1:
                ErrorRes errorRes2 = this.result.error;
                String str2 = errorRes2 != null ? errorRes2.message : null;
                ViewUtils.showToast(this.activity, str2);
                return kotlin.Unit.INSTANCE;
            default:
                ErrorRes errorRes3 = this.result.error;
                String str3 = errorRes3 != null ? errorRes3.message : null;
                ViewUtils.showToast(this.activity, str3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
