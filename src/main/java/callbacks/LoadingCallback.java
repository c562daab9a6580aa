/*
 * A no-argument Kotlin function that shows one screen's loader. The kind number chosen at
 * construction decides which type owner is cast to and which binding view is shown. Kinds 3, 7 and
 * 8 each have their own case. Any other kind falls through to the OTP fragment, so owner must then
 * be an OtpFragment, or the cast throws ClassCastException.
 */
package callbacks;

import android.view.View;

import app.support.ViewUtils;
import app.ui.account.AlertReportFragment;

import com.dorbedex.plus.ui.activity.DeviceExpiryActivity;
import com.dorbedex.plus.ui.activity.VPRActivity;
import com.dorbedex.plus.ui.fragment.OtpFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The "loading" callbacks handed to handleResult: each shows its screen's loader while a request
 * runs (the screen's result handlers hide it again). kind picks the screen: 3 device expiry list,
 * 7 vehicle performance report, 8 alert report tab, 9 OTP screen.
 */
public final class LoadingCallback extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public LoadingCallback(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                // The binding's loader is cast to View before show, and owner must be a
                // DeviceExpiryActivity for this kind.
                ViewUtils.show((View) ((DeviceExpiryActivity) this.owner).binding.loader);
                break;
            case 7:
                ViewUtils.show((View) ((VPRActivity) this.owner).binding.loader);
                break;
            case 8:
                ViewUtils.show((View) ((AlertReportFragment) this.owner).binding.progressBar);
                break;
            default:
                ViewUtils.show((View) ((OtpFragment) this.owner).binding.loader);
                break;
        }
        return Unit.INSTANCE;
    }
}
