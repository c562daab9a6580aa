/*
 * Reacts to the end of a barcode scan task on the sign-up screen by showing a toast. Failures with
 * type 0 also clear the fragment's initialized flag, so later scan clicks show a retry toast
 * instead of scanning.
 */
package app.ui.account;

import app.support.ViewUtils;

import com.dorbedex.plus.ui.fragment.SignUpFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpTaskListener implements com.google.android.gms.tasks.OnFailureListener, com.google.android.gms.tasks.OnCanceledListener {
    public final int type;
    public final SignUpFragment fragment;

    public SignUpTaskListener(SignUpFragment signUpFragment, int i) {
        this.type = i;
        this.fragment = signUpFragment;
    }

    @Override
    public void onCanceled() {
        // Cancellation ignores type and always shows the same fixed message.
        SignUpFragment signUpFragment = this.fragment;
        Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
        ViewUtils.showToast(signUpFragment, "Cancelled");
    }

    @Override
    public void onFailure(Exception exception) {
        switch (type) {
            case 0:
                SignUpFragment signUpFragment = this.fragment;
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                // Clearing the flag blocks further scans until something sets it again.
                signUpFragment.initialized = false;
                ViewUtils.showToast(signUpFragment, exception.getMessage());
                return;
            default:
                SignUpFragment signUpFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(signUpFragment2, "this$0");
                ViewUtils.showToast(signUpFragment2, exception.getMessage());
                return;
        }
    }
}
