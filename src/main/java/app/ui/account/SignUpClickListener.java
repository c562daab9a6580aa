/*
 * Handles three click actions of the sign-up screen, chosen by the type given at construction: 0
 * starts a barcode scan, 1 navigates up, and any other value validates the form. Validation checks
 * the fields one by one in a fixed order, marks the first empty one with an error and focuses it.
 * Only when no field is empty does it hand the email, barcode, user name and mobile to the login
 * view model. Scan results and failures go to other listener classes that also hold the fragment.
 */
package app.ui.account;

import androidx.navigation.fragment.NavHostFragment;
import app.support.ViewUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.listeners.ConsumerAdapter;

import com.dorbedex.plus.ui.fragment.SignUpFragment;
import com.dorbedex.plus.ui.viewmodels.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import forms.SignUpBinding;

public final class SignUpClickListener implements View.OnClickListener {
    public final int type;
    public final SignUpFragment fragment;

    public SignUpClickListener(SignUpFragment signUpFragment, int i) {
        this.type = i;
        this.fragment = signUpFragment;
    }

    @Override
    public final void onClick(View view) {
        View view2;
        SignUpFragment signUpFragment = this.fragment;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                // The scanner is used only while the fragment's initialized flag is set; otherwise
                // the user gets a toast and no scan starts.
                if (signUpFragment.initialized) {
                    com.google.mlkit.vision.codescanner.GmsBarcodeScanner barcodeScanner = signUpFragment.countryFetcher;
                    // Throws if the scanner was never assigned, before startScan is reached.
                    if (barcodeScanner == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scanner");
                        barcodeScanner = null;
                    }
                    com.google.android.gms.tasks.Task scan = barcodeScanner.startScan();
                    final SignUpResultHandler signUpResultHandler = new SignUpResultHandler(signUpFragment, 3);
                    // The success and failure listeners run on the main-thread executor; the
                    // cancel listener is added without an executor and so also runs on the main
                    // thread, by the Tasks default.
                    ConsumerAdapter successListener = new ConsumerAdapter(signUpResultHandler, 9);
                    java.util.concurrent.Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
                    scan.addOnSuccessListener(executor, successListener);
                    // The type 1 failure listener only shows the error message and leaves the
                    // initialized flag set, so a later click can scan again.
                    scan.addOnFailureListener(executor, new SignUpTaskListener(signUpFragment, 1));
                    scan.addOnCanceledListener(new SignUpTaskListener(signUpFragment, 2));
                    return;
                }
                ViewUtils.showToast(signUpFragment, "Please try again...");
                return;
            case 1:
                {
                    Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                    // Up navigation: through the activity task stack when the back stack holds only the
                    // current destination, otherwise by popping inside the controller.
                    NavHostFragment.findNavController(signUpFragment).navigateUp();
                    return;
                }
            default:
                {
                    // The default branch validates the form and submits it to the login view
                    // model.
                    Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                    SignUpBinding signUpBinding = signUpFragment.binding;
                    View view3 = null;
                    if (signUpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        signUpBinding = null;
                    }
                    // Only emptiness is tested, with no trimming, so a field of spaces passes. The
                    // first empty field in this chain wins: for example, a filled user name with
                    // an empty email sets the email error and focuses email, and the later fields
                    // are not checked.
                    if (String.valueOf(((TextInputEditText) signUpBinding.userNameInput).getText()).length()==0) {
                        ((TextInputEditText) signUpBinding.userNameInput).setError("Please enter user name");
                        view2 = (View) signUpBinding.userNameInput;
                    } else if (String.valueOf(((TextInputEditText) signUpBinding.emailInput).getText()).length()==0) {
                        ((TextInputEditText) signUpBinding.emailInput).setError("Please enter email address");
                        view2 = (View) signUpBinding.emailInput;
                    } else if (((EditText) signUpBinding.mobileInput).getText().toString().length()==0) {
                        ((EditText) signUpBinding.mobileInput).setError("Please enter mobile number");
                        view2 = (View) signUpBinding.mobileInput;
                    } else if (String.valueOf(((TextInputEditText) signUpBinding.passwordInput).getText()).length()==0) {
                        ((TextInputEditText) signUpBinding.passwordInput).setError("Please enter password");
                        view2 = (View) signUpBinding.passwordInput;
                    } else if (String.valueOf(((TextInputEditText) signUpBinding.confirmPasswordInput).getText()).length()==0) {
                        ((TextInputEditText) signUpBinding.confirmPasswordInput).setError("Please enter confirm password");
                        view2 = (View) signUpBinding.confirmPasswordInput;
                    } else if (String.valueOf(((TextInputEditText) signUpBinding.addressInput).getText()).length()==0) {
                        ((TextInputEditText) signUpBinding.addressInput).setError("Please enter address");
                        view2 = (View) signUpBinding.addressInput;
                    } else {
                        // For the barcode, the error goes on the surrounding layout instead of the
                        // edit text, and the layout is what gets focus.
                        if (String.valueOf(((TextInputEditText) signUpBinding.barcodeInput).getText()).length()==0) {
                            ((TextInputLayout) signUpBinding.barcodeLayout).setError("Please Scan barcode");
                            view2 = (View) signUpBinding.barcodeLayout;
                        } else {
                            if (String.valueOf(((TextInputEditText) signUpBinding.vehicleNameInput).getText()).length()==0) {
                                ((TextInputEditText) signUpBinding.vehicleNameInput).setError("Please enter vehicle name");
                                view3 = (View) signUpBinding.vehicleNameInput;
                            } else {
                                view3 = null;
                            }
                            // view2 stays null only when every field has text, which is the only
                            // path that reaches the view model.
                            view2 = view3;
                            if (view2 == null) {
                                LoginViewModel loginViewModel = (LoginViewModel) signUpFragment.loginViewModel$delegate.getValue();
                                SignUpBinding signUpBinding2 = signUpFragment.binding;
                                if (signUpBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    signUpBinding2 = null;
                                }
                                String email = String.valueOf(((TextInputEditText) signUpBinding2.emailInput).getText());
                                SignUpBinding signUpBinding3 = signUpFragment.binding;
                                if (signUpBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    signUpBinding3 = null;
                                }
                                String barcode = String.valueOf(((TextInputEditText) signUpBinding3.barcodeInput).getText());
                                SignUpBinding signUpBinding4 = signUpFragment.binding;
                                if (signUpBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    signUpBinding4 = null;
                                }
                                String mobile = ((EditText) signUpBinding4.mobileInput).getText().toString();
                                SignUpBinding signUpBinding5 = signUpFragment.binding;
                                if (signUpBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    signUpBinding5 = null;
                                }
                                // Arguments go in the order email, barcode, user name, mobile; the
                                // password, confirm password, address and vehicle fields are not
                                // passed here.
                                loginViewModel.validationUserDetails(email, barcode, String.valueOf(((TextInputEditText) signUpBinding5.userNameInput).getText()), mobile);
                                return;
                            }
                        }
                    }
                    // Focus moves to the field that failed, so the user lands on the error.
                    view2.requestFocus();
                    return;
                }
        }
    }
}
