/*
 * Handles one incoming value for a SignUpFragment, with caseIndex choosing how the value is read.
 * Index 0 treats it as a module install response and sets the fragment's initialized flag. Indices
 * 1 and 2 pass a NetworkResult to NetworkResultKt.handleResult together with the host activity, a
 * SignUpLoaderToggle and two SignUpActions built for that result. Any other index writes a scanned
 * barcode's raw value into the barcode input.
 */
package app.ui.account;

import kotlin.Unit;

import com.google.mlkit.vision.barcode.common.Barcode;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import forms.SignUpBinding;


import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.network.NetworkResultKt;
import com.dorbedex.plus.ui.fragment.SignUpFragment;
import com.google.android.material.textfield.TextInputEditText;

import androidx.fragment.app.FragmentActivity;

public final class SignUpResultHandler extends Lambda implements Function1 {
    public final int caseIndex;
    public final SignUpFragment fragment;

    public SignUpResultHandler(SignUpFragment fragment, int caseIndex) {
        // Arity 1 matches Function1: invoke takes the single value being handled.
        super(1);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0: {
                markInitialized((ModuleInstallResponse) obj);
                return Unit.INSTANCE;
            }
            case 1: {
                NetworkResult networkResult = (NetworkResult) obj;
                // Index 1 requires a result, so a null value throws here, whereas index 2 below
                // skips null silently.
                Intrinsics.checkNotNull(networkResult);
                SignUpFragment signUpFragment = this.fragment;
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity at this point.
                FragmentActivity requireActivity = signUpFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // Index 1 pairs loader toggle index 0 with SignUpActions indices 0 and 1; case 2
                // below uses loader toggle index 1 with SignUpActions indices 2 and 3.
                NetworkResultKt.handleResult(networkResult, requireActivity, new SignUpLoaderToggle(signUpFragment, 0), new SignUpActions(signUpFragment, networkResult, 0), new SignUpActions(signUpFragment, networkResult, 1), 8);
                return Unit.INSTANCE;
            }
            case 2: {
                NetworkResult networkResult2 = (NetworkResult) obj;
                if (networkResult2 != null) {
                    SignUpFragment signUpFragment2 = this.fragment;
                    FragmentActivity requireActivity2 = signUpFragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    NetworkResultKt.handleResult(networkResult2, requireActivity2, new SignUpLoaderToggle(signUpFragment2, 1), new SignUpActions(signUpFragment2, networkResult2, 2), new SignUpActions(signUpFragment2, networkResult2, 3), 8);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Default case: puts the scanned barcode into the barcode field of the form. A
                // null email leaves the field as it is, and a null resource or a null data field
                // throws here.
                String str = ((Barcode) obj).getRawValue();
                // A value that is not a Barcode fails with ClassCastException on the cast above;
                // only a non-null raw value reaches the form.
                if (str != null) {
                    SignUpFragment signUpFragment3 = this.fragment;
                    SignUpBinding signUpBinding = signUpFragment3.binding;
                    if (signUpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputEditText) signUpBinding.barcodeInput).setText(str);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The response is never read, so any response, including null, sets the flag.
     */
    private final void markInitialized(ModuleInstallResponse signUpEvent) {
        this.fragment.initialized = true;
    }
}
