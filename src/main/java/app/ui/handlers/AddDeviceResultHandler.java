/*
 * Acts as a one-argument Kotlin function for the add-device screen, with the action code picking
 * how the argument is handled. A module install response marks the activity ready to scan, a
 * network result is passed to the shared result handling with two AddDeviceResultAction callbacks,
 * and a scanned barcode fills the barcode field. The argument's type depends on the action, so
 * each instance must be registered only where that type arrives, otherwise the cast fails.
 */
package app.ui.handlers;

import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.network.NetworkResultKt;
import com.dorbedex.plus.ui.activity.AddDeviceActivity;
import com.google.android.material.textfield.TextInputEditText;

import com.google.mlkit.vision.barcode.common.Barcode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.binding.AddDeviceBinding;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public final class AddDeviceResultHandler extends Lambda implements Function1 {

    public final AddDeviceActivity activity;
    public final int action;
    public AddDeviceResultHandler(AddDeviceActivity addDeviceActivity , int action) {
        super(1);
        this.action = action;
        this.activity = addDeviceActivity;
    }

    @Override
    public final Object invoke(Object signUpRequest) {
        switch (this.action) {
            case 0:
                ModuleInstallResponse onSignUpClick = (ModuleInstallResponse) signUpRequest;
                // The response content is not inspected. Any delivered response sets
                // saveInProgress, which lets the scan button start the scanner.
                this.activity.saveInProgress = true;
                return Unit.INSTANCE;
            case 1:
                NetworkResult networkResult = (NetworkResult) signUpRequest;
                Intrinsics.checkNotNull(networkResult);
                // handleResultDefaults receives a LambdaDispatcher plus AddDeviceResultAction
                // codes 0 and 1, both bound to this same result, and the trailing 8 passed as is.
                NetworkResultKt.handleResultDefaults(networkResult, this.activity, new LambdaDispatcher(2, this.activity), new AddDeviceResultAction(this.activity, networkResult, 0), new AddDeviceResultAction(this.activity, networkResult, 1), 8);
                return Unit.INSTANCE;
            default:
                String barcode = ((Barcode) signUpRequest).getRawValue();
                // A barcode without a raw value is ignored, and the field keeps its current text.
                if (barcode != null) {
                    AddDeviceBinding binding2 = this.activity.binding;
                    if (binding2 != null) {
                        ((TextInputEditText) binding2.barcodeEdit).setText(barcode);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return Unit.INSTANCE;
        }
    }
}
