/*
 * Holds the sign-up form's views for two sets of callers at once. The constructor takes each view
 * once and stores it under every field name a caller reads, so both name sets always point at the
 * same objects and nothing is copied. Every field except root is typed Object, so each caller
 * casts to the widget or binding type it expects. getRoot returns the root view that was passed
 * in.
 */
package forms;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the sign-up form (R.layout.fragment_sign_up), built by the sign-up fragment after its view
 * checks. The views are read through Object fields, each under the names its callers use: the
 * fragment's own (etFirstName, ...) and the form handlers' (addressInput, ...).
 */
public final class SignUpBinding implements ViewBinding {
    /**
     * root is the only View-typed field; getRoot hands it out as the ViewBinding contract
     * requires.
     */
    public final View root;
    /**
     * An Object field accepts any widget or include binding, but a caller's cast fails at run time
     * if the view is not of the type it expects.
     */
    public final Object btnSignUp;
    public final Object spinCountryCode;
    public final Object countrySpinner;
    public final Object etFirstName;
    public final Object addressInput;
    public final Object etLastName;
    public final Object barcodeInput;
    public final Object etMobile;
    public final Object confirmPasswordInput;
    public final Object etNumber;
    public final Object emailInput;
    public final Object etNumberAgain;
    public final Object mobileInput;
    public final Object etPassword;
    public final Object passwordInput;
    public final Object etPasswordAgain;
    public final Object userNameInput;
    public final Object nameInput;
    public final Object etPhone;
    public final Object vehicleNameInput;
    public final Object spinVehicleType;
    public final Object tilPassword;
    public final Object barcodeLayout;
    public final Object progressBar;
    public final Object loader;
    public final Object toolbar;

    /**
     * Views in the fragment's order: btnSubmit, spinCountryCode, etAddress, etBarcode, etConfirmPassword,
     * etEmail, etMobile, etPassword, etUserFullName, etVehicleName, spinVehicleType, tilBarcode, spinKit,
     * and the toolbar include's binding.
     */
    public SignUpBinding(View root, Object btnSignUp, Object spinCountryCode, Object etFirstName, Object etLastName,
            Object etMobile, Object etNumber, Object etNumberAgain, Object etPassword, Object etPasswordAgain,
            Object etPhone, Object spinVehicleType, Object tilPassword, Object progressBar, Object toolbar) {
        // Each alias is assigned from the same parameter as its partner, so the pair refers to one
        // object; a null argument leaves both names null.
        this.root = root;
        this.btnSignUp = btnSignUp;
        this.spinCountryCode = spinCountryCode;
        this.countrySpinner = spinCountryCode;
        this.etFirstName = etFirstName;
        this.addressInput = etFirstName;
        this.etLastName = etLastName;
        this.barcodeInput = etLastName;
        this.etMobile = etMobile;
        this.confirmPasswordInput = etMobile;
        this.etNumber = etNumber;
        this.emailInput = etNumber;
        this.etNumberAgain = etNumberAgain;
        this.mobileInput = etNumberAgain;
        this.etPassword = etPassword;
        this.passwordInput = etPassword;
        this.etPasswordAgain = etPasswordAgain;
        // userNameInput and nameInput both take etPasswordAgain, so three fields share that one
        // view.
        this.userNameInput = etPasswordAgain;
        this.nameInput = etPasswordAgain;
        this.etPhone = etPhone;
        this.vehicleNameInput = etPhone;
        this.spinVehicleType = spinVehicleType;
        this.tilPassword = tilPassword;
        this.barcodeLayout = tilPassword;
        this.progressBar = progressBar;
        this.loader = progressBar;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
