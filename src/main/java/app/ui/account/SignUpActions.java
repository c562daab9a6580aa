/*
 * Handles the outcomes of the sign-up screen's network calls for a SignUpFragment, choosing a
 * branch by the action code given at construction. Every branch first hides the loader. Codes 0
 * and 2 then show an error text. Code 1 fills the country spinner and attaches a
 * CountrySelectionListener. Any other code gathers the whole form and navigates to the
 * face-detection intro. The fragment's binding is read again before each use, and the country
 * fields it submits are the values the fragment holds, which CountrySelectionListener writes when
 * the spinner selects an entry.
 */
package app.ui.account;

import app.alerts.ui.DropdownAdapter;
import forms.SignUpBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;
import app.support.ViewUtils;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import com.dorbedex.plus.R;
import com.dorbedex.plus.domain.dto.countryList.CountryListResponse;
import com.dorbedex.plus.domain.dto.countryList.Data;
import com.dorbedex.plus.domain.dto.validation.ValidationResponse;
import com.dorbedex.plus.network.ErrorRes;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.ui.fragment.SignUpFragment;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.List;

/**
 * Zero-argument Kotlin function; invoke() returns Unit.INSTANCE from every branch that does not
 * throw.
 */
public final class SignUpActions extends Lambda implements Function0 {
    /**
     * Picks the branch. 0, 1 and 2 are handled explicitly, and every other value, negatives
     * included, runs the navigation branch.
     */
    public final int action;
    public final SignUpFragment fragment;
    /**
     * Its data is cast to CountryListResponse in branch 1 and to ValidationResponse in the default
     * branch, so the action code must match the result's payload type or a ClassCastException
     * follows.
     */
    public final NetworkResult result;

    /**
     * super(0) gives the function an arity of zero, matching Function0.
     */
    public SignUpActions(SignUpFragment signUpFragment, NetworkResult networkResult, int i) {
        super(0);
        this.action = i;
        this.fragment = signUpFragment;
        this.result = networkResult;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        NetworkResult networkResult = this.result;
        SignUpFragment signUpFragment = this.fragment;
        switch (i) {
            // Error branch that shows the error's data text rather than its message.
            case 0:
                SignUpBinding signUpBinding = signUpFragment.binding;
                if (signUpBinding != null) {
                    SpinKitView spinKitView = (SpinKitView) signUpBinding.loader;
                    Intrinsics.checkNotNullExpressionValue(spinKitView, "loader");
                    ViewUtils.hide(spinKitView);
                    String str = null;
                    ErrorRes errorRes2;
                    // Either a missing result or a missing error leaves str null, so a null
                    // message is shown instead of the branch throwing.
                    if (!(networkResult == null || (errorRes2 = networkResult.error) == null)) {
                        str = errorRes2.data;
                    }
                    ViewUtils.showMessage(signUpFragment, str);
                    return Unit.INSTANCE;
                }
                // This call always throws Kotlin's uninitialized-property exception naming
                // "binding"; the throw null after it is never reached and only ends the branch for
                // Java's flow rules.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Country list branch. If the result, its data or the list is null, the spinner is
            // left untouched and the branch still returns normally.
            case 1:
                SignUpBinding signUpBinding2 = signUpFragment.binding;
                if (signUpBinding2 != null) {
                    SpinKitView spinKitView2 = (SpinKitView) signUpBinding2.loader;
                    Intrinsics.checkNotNullExpressionValue(spinKitView2, "loader");
                    ViewUtils.hide(spinKitView2);
                    CountryListResponse countryListResponse3;
                    List<Data> data = (networkResult == null || (countryListResponse3 = (CountryListResponse) networkResult.data) == null) ? null : countryListResponse3.getData();
                    if (data != null) {
                        Context requireContext = signUpFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        // The adapter and the listener below both read the list from the same
                        // networkResult, so a spinner position selects the entry that was
                        // displayed.
                        DropdownAdapter dropdownAdapter = new DropdownAdapter(requireContext, ((CountryListResponse) networkResult.data).getData(), 0);
                        SignUpBinding signUpBinding3 = signUpFragment.binding;
                        if (signUpBinding3 != null) {
                            ((Spinner) signUpBinding3.countrySpinner).setAdapter(dropdownAdapter);
                            SignUpBinding signUpBinding4 = signUpFragment.binding;
                            if (signUpBinding4 != null) {
                                ((Spinner) signUpBinding4.countrySpinner).setOnItemSelectedListener(new CountrySelectionListener(networkResult, signUpFragment));
                                return Unit.INSTANCE;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Error branch that shows the error's message field. Unlike branch 0, networkResult is
            // dereferenced without a check here, so this branch requires a non-null result.
            case 2:
                SignUpBinding signUpBinding5 = signUpFragment.binding;
                if (signUpBinding5 != null) {
                    SpinKitView spinKitView3 = (SpinKitView) signUpBinding5.loader;
                    Intrinsics.checkNotNullExpressionValue(spinKitView3, "loader");
                    ViewUtils.hide(spinKitView3);
                    ErrorRes errorRes = networkResult.error;
                    ViewUtils.showMessage(signUpFragment, errorRes != null ? errorRes.message : null);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Validation success branch: it reads every form field, adds the fragment's stored
            // vehicle type and country values plus the server message, and hands them on as JSON.
            default:
                SignUpBinding signUpBinding6 = signUpFragment.binding;
                if (signUpBinding6 != null) {
                    SpinKitView spinKitView4 = (SpinKitView) signUpBinding6.loader;
                    Intrinsics.checkNotNullExpressionValue(spinKitView4, "loader");
                    ViewUtils.hide(spinKitView4);
                    SignUpBinding signUpBinding7 = signUpFragment.binding;
                    if (signUpBinding7 != null) {
                        // String.valueOf on a null Editable yields the text "null", not an empty
                        // string, so a missing text becomes that literal in UserDetails.
                        String valueOf = String.valueOf(((TextInputEditText) signUpBinding7.nameInput).getText());
                        SignUpBinding signUpBinding8 = signUpFragment.binding;
                        if (signUpBinding8 != null) {
                            String valueOf2 = String.valueOf(((TextInputEditText) signUpBinding8.emailInput).getText());
                            SignUpBinding signUpBinding9 = signUpFragment.binding;
                            if (signUpBinding9 != null) {
                                // The mobile field calls toString() directly, so a null Editable
                                // would throw here instead of becoming "null".
                                String obj = ((EditText) signUpBinding9.mobileInput).getText().toString();
                                SignUpBinding signUpBinding10 = signUpFragment.binding;
                                if (signUpBinding10 != null) {
                                    String valueOf3 = String.valueOf(((TextInputEditText) signUpBinding10.passwordInput).getText());
                                    SignUpBinding signUpBinding11 = signUpFragment.binding;
                                    if (signUpBinding11 != null) {
                                        String valueOf4 = String.valueOf(((TextInputEditText) signUpBinding11.confirmPasswordInput).getText());
                                        SignUpBinding signUpBinding12 = signUpFragment.binding;
                                        if (signUpBinding12 != null) {
                                            String valueOf5 = String.valueOf(((TextInputEditText) signUpBinding12.addressInput).getText());
                                            SignUpBinding signUpBinding13 = signUpFragment.binding;
                                            if (signUpBinding13 != null) {
                                                String valueOf6 = String.valueOf(((TextInputEditText) signUpBinding13.vehicleNameInput).getText());
                                                SignUpBinding signUpBinding14 = signUpFragment.binding;
                                                if (signUpBinding14 != null) {
                                                    String valueOf7 = String.valueOf(((TextInputEditText) signUpBinding14.barcodeInput).getText());
                                                    // Values never set on the fragment also become the
                                                    // text "null". For example, if no country was ever
                                                    // selected, valueOf9 and valueOf10 are both "null".
                                                    String valueOf8 = String.valueOf(signUpFragment.vehicleType);
                                                    String valueOf9 = String.valueOf(signUpFragment.countryCode);
                                                    String valueOf10 = String.valueOf(signUpFragment.countryName);
                                                    ValidationResponse validationResponse = (ValidationResponse) networkResult.data;
                                                    // A null ValidationResponse or a null message
                                                    // likewise becomes "null" rather than failing.
                                                    String valueOf11 = String.valueOf(validationResponse != null ? validationResponse.getMessage() : null);
                                                    // Arguments are positional: name, email, mobile,
                                                    // password, confirm password, address, vehicle name,
                                                    // barcode, vehicle type, country code, country name
                                                    // and message, so the order must follow the
                                                    // UserDetails constructor.
                                                    UserDetails userDetails = new UserDetails(
                                                            valueOf,
                                                            valueOf2,
                                                            obj,
                                                            valueOf3,
                                                            valueOf4,
                                                            valueOf5,
                                                            valueOf6,
                                                            valueOf7,
                                                            valueOf8,
                                                            valueOf9,
                                                            valueOf10,
                                                            valueOf11
                                                    );
                                                    Bundle bundle = new Bundle();
                                                    // The next screen receives the whole form as one
                                                    // JSON string under the key "data" and needs a
                                                    // matching type to parse it back.
                                                    bundle.putString("data", new Gson().toJson(userDetails));
                                                    // findNavController needs the fragment to be hosted
                                                    // in a navigation graph when this runs, otherwise
                                                    // navigation throws.
                                                    NavHostFragment.findNavController(signUpFragment).navigate(R.id.action_signUpFragment_to_faceDetectionIntroFragment, bundle);
                                                    return Unit.INSTANCE;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
