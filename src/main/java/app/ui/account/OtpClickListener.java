/*
 * Handles two buttons on the OTP screen. Mode 0 navigates to another destination through the
 * navigation controller. Any other mode compares the typed code with the OTP held in the
 * fragment's userData. On a match it sends every registration field held there to
 * LoginViewModel.onlineSaveUser; on a mismatch it shows an error toast.
 */
package app.ui.account;

import app.support.ViewUtils;
import app.ui.binding.ToolbarBinding;

import android.view.View;
import android.widget.EditText;

import com.dorbedex.plus.ui.fragment.OtpFragment;
import com.dorbedex.plus.ui.viewmodels.LoginViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class OtpClickListener implements View.OnClickListener {
    public final int mode;
    public final OtpFragment this$0;

    public OtpClickListener(OtpFragment otpFragment, int i) {
        this.mode = i;
        this.this$0 = otpFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                OtpFragment otpFragment = this.this$0;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                // Navigates by the given id with no arguments bundle.
                androidx.navigation.fragment.NavHostFragment.findNavController(otpFragment).navigate(2131296345, null);
                return;
            }
            default: {
                OtpFragment otpFragment2 = this.this$0;
                Intrinsics.checkNotNullParameter(otpFragment2, "this$0");
                ToolbarBinding toolbarBinding = otpFragment2.binding;
                String str = null;
                if (toolbarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only an empty entry is stopped here. With length 0 the inner check is also true,
                // so the prompt shows, while any non-empty text of any length goes on to the
                // comparison.
                if (((EditText) toolbarBinding.otpInput).getText().toString().length() <= 0) {
                    ToolbarBinding toolbarBinding2 = otpFragment2.binding;
                    if (toolbarBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (((EditText) toolbarBinding2.otpInput).getText().toString().length() != 6) {
                        ViewUtils.showToast(otpFragment2, "please enter otp");
                        return;
                    }
                }
                UserDetails userDetails = otpFragment2.userData;
                // String.valueOf turns a null into the text "null". For example, with no userData
                // the expected code becomes that four-letter text.
                String otp = String.valueOf(userDetails != null ? userDetails.otp : null);
                ToolbarBinding toolbarBinding3 = otpFragment2.binding;
                if (toolbarBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (otp.equals(((EditText) toolbarBinding3.otpInput).getText().toString())) {
                    LoginViewModel loginViewModel = (LoginViewModel) otpFragment2.loginViewModel$delegate.getValue();
                    // Every field goes through String.valueOf the same way, so absent values reach
                    // the view model as the text "null" rather than as null.
                    String name = String.valueOf(userDetails != null ? userDetails.name : null);
                    String email = String.valueOf(userDetails != null ? userDetails.email : null);
                    String password = String.valueOf(userDetails != null ? userDetails.password : null);
                    String confirmPassword = String.valueOf(userDetails != null ? userDetails.confirmPassword : null);
                    String mobile = String.valueOf(userDetails != null ? userDetails.mobile : null);
                    String barcode = String.valueOf(userDetails != null ? userDetails.barcode : null);
                    String address = String.valueOf(userDetails != null ? userDetails.address : null);
                    String vehicleName = String.valueOf(userDetails != null ? userDetails.vehicleName : null);
                    String vehicleTypeId = String.valueOf(userDetails != null ? userDetails.vehicleTypeId : null);
                    String countryCode = String.valueOf(userDetails != null ? userDetails.countryCode : null);
                    // str is always null at this point, so countryId is either taken from
                    // userDetails or becomes the text "null". A constant package string is sent
                    // alongside the user fields.
                    loginViewModel.onlineSaveUser(name, email, mobile, password, confirmPassword, barcode, address, String.valueOf(userDetails != null ? userDetails.countryId : str), countryCode, "com.dorbedex.plus", vehicleTypeId, vehicleName);
                    return;
                }
                // Reached whenever the typed code differs from the expected one, including any
                // case where userData is missing.
                ViewUtils.showToast(otpFragment2, "Invalid OTP");
                return;
            }
        }
    }
}
