/*
 * Runs the account flows end to end through AppDriver: launching from the start screen, following
 * started activities, and typing and clicking in real views, all against the TrackingServer the
 * driver holds. A fresh driver is made before each test and closed after it. Some tests reach
 * login through openLogin, which taps through the first screen and feeds a location fix. Others
 * use signIn and then open the more tab through the bottom navigation. The checks read shared
 * preferences, toasts, the server's recorded state, and fragments found through the navigation
 * host.
 */
package com.dorbedex.plus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.plus.AppDriver;
import com.dorbedex.plus.R;
import com.dorbedex.plus.ui.activity.DashboardActivity;
import com.dorbedex.plus.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The account jobs, run from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.close();
    }

    /** Start → onboarding → login screen with a location fix. */
    private void openLogin() throws Exception {
        // After launch, follow lands on the screen the start routes to. Clicking its button and
        // following again must land on LoginActivity.
        app.launch();
        app.follow();
        app.click(R.id.button);
        app.follow();
        assertTrue(app.activity instanceof LoginActivity);
        // Latitude 22.5726 and longitude 88.3639. The FCM test later expects exactly these values
        // in the registration the server records.
        app.fix(22.5726, 88.3639);
    }

    /**
     * Fills both fields and submits without waiting. Callers then follow the next activity or
     * check the toast.
     */
    private void logIn(String password) {
        app.type(R.id.etUsername, "demo@example.com");
        app.type(R.id.etPassword, password);
        app.click(R.id.btnSubmit);
    }

    @Test
    public void logInFromTheStartOpensTheDashboardWithTheFleet() throws Exception {
        openLogin();
        logIn("demo1234");

        // isLogin is read before the dashboard is followed, so the login step itself must have
        // written it.
        assertTrue(app.app().getSharedPreferences("login_pref", Context.MODE_PRIVATE).getBoolean("isLogin", false));
        app.follow();
        assertTrue(app.activity instanceof DashboardActivity);
        RecyclerView list = app.view(R.id.rvVehicles);
        // The dashboard list must show one row per vehicle in the server's seed, so changing the
        // seed changes the expected count.
        assertEquals(AppDriver.seed().getAsJsonArray("vehicles").size(), list.getAdapter().getItemCount());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() throws Exception {
        openLogin();
        logIn("wrong");

        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        // No activity was started, so the user stays on the login screen.
        assertNull(app.nextStarted());
    }

    /** The "more" tab, as its bottom-navigation item opens it. */
    private void openMoreTab() {
        // Selecting the item in code runs the same listener a tap would. idle lets the fragment
        // transaction complete.
        app.<com.google.android.material.bottomnavigation.BottomNavigationView>view(R.id.bottomNavigation)
                .setSelectedItemId(R.id.more);
        app.idle();
    }

    @Test
    public void logOutFromTheMoreTabReturnsToLogin() throws Exception {
        app.signIn();
        openMoreTab();
        app.click(2131296430);

        assertTrue(app.follow() instanceof LoginActivity);
        assertTrue(!app.app().getSharedPreferences("login_pref", Context.MODE_PRIVATE).getBoolean("isLogin", true));
    }

    @Test
    public void anExpiredTokenSignsTheUserOutToLogin() throws Exception {
        app.signIn();
        // Tokens are expired after sign-in, so the logout request is rejected. The app must still
        // return to login and clear isLogin.
        app.server.expireAllTokens();
        openMoreTab();
        app.click(2131296430);

        assertTrue(app.follow() instanceof LoginActivity);
        assertTrue(!app.app().getSharedPreferences("login_pref", Context.MODE_PRIVATE).getBoolean("isLogin", true));
    }

    /**
     * Sets the text through the layout's inner EditText. The cast fails if the binding field holds
     * any other view type.
     */
    private static void fill(Object textInputLayout, String text) {
        ((com.google.android.material.textfield.TextInputLayout) textInputLayout).getEditText().setText(text);
    }

    @Test
    public void changingThePasswordSignsOutAndTheNewOneLogsIn() throws Exception {
        app.signIn();
        openMoreTab();
        app.tapLabelled("Change password");
        com.dorbedex.plus.ui.activity.ChangePasswordActivity screen =
                (com.dorbedex.plus.ui.activity.ChangePasswordActivity) app.follow();
        fill(screen.binding.oldPasswordInput, "demo1234");
        fill(screen.binding.newPasswordInput, "fresh5678");
        fill(screen.binding.confirmPasswordInput, "fresh5678");
        app.click(2131296393);

        // A successful change sends the user back to login. Logging in with the new password then
        // reaches the dashboard, which shows the server stored it.
        assertTrue(app.follow() instanceof LoginActivity);
        logIn("fresh5678");
        assertTrue(app.follow() instanceof DashboardActivity);
    }

    /** The fragment the login screen's navigation shows now. */
    private androidx.fragment.app.Fragment shownFragment() {
        // Two lookups: first the NavHostFragment inside LoginActivity, then its child manager's
        // primary navigation fragment, which is the destination on screen.
        return ((LoginActivity) app.activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void text(Object view, String text) {
        ((android.widget.EditText) view).setText(text);
    }

    @Test
    public void signUpWithTheOtpCreatesTheAccount() throws Exception {
        openLogin();
        app.click(2131296460);
        com.dorbedex.plus.ui.fragment.SignUpFragment signUp = (com.dorbedex.plus.ui.fragment.SignUpFragment) shownFragment();
        forms.SignUpBinding form = signUp.binding;
        text(form.userNameInput, "Asha");
        text(form.emailInput, "asha@example.com");
        text(form.mobileInput, "9800000001");
        text(form.passwordInput, "asha1234");
        text(form.confirmPasswordInput, "asha1234");
        text(form.addressInput, "Park Street");
        // The device's barcode, read with the scanner (the stand-in's camera hands the value in).
        ((android.view.View) form.barcodeInput).performClick();
        // Hands the scanner the first free device from the seed, as a successful scan would. idle
        // lets the value reach the barcode field.
        com.google.mlkit.vision.codescanner.GmsBarcodeScanning.scanned(AppDriver.seed().getAsJsonArray("free_devices").get(0).getAsString());
        app.idle();
        text(form.vehicleNameInput, "WB01 A 1234");
        ((android.view.View) form.btnSignUp).performClick();
        app.idle();

        com.dorbedex.plus.ui.fragment.OtpFragment otp = (com.dorbedex.plus.ui.fragment.OtpFragment) shownFragment();
        // The OTP is taken from the fragment's own userData, so whatever code was issued for this
        // sign-up is entered back.
        otp.binding.otpInput.setText(otp.userData.otp);
        ((android.view.View) otp.binding.secondView).performClick();
        app.idle();

        // After the OTP the app shows this toast and leaves the login form reachable, where the
        // new account signs in.
        assertEquals("Account created successfully", ShadowToast.getTextOfLatestToast());
        app.type(R.id.etUsername, "asha@example.com");
        app.type(R.id.etPassword, "asha1234");
        app.click(R.id.btnSubmit);
        assertTrue(app.follow() instanceof DashboardActivity);
    }

    @Test
    public void signUpWithAnEmptyFormAsksForTheUserName() throws Exception {
        openLogin();
        app.click(2131296460);
        forms.SignUpBinding form = ((com.dorbedex.plus.ui.fragment.SignUpFragment) shownFragment()).binding;
        ((android.view.View) form.btnSignUp).performClick();

        // With every field empty, the first check to fail is the user name, and its message is set
        // as that EditText's error.
        assertEquals("Please enter user name", ((android.widget.EditText) form.userNameInput).getError().toString());
    }

    @Test
    public void aCancelledScanLeavesTheBarcodeEmpty() throws Exception {
        openLogin();
        app.click(2131296460);
        forms.SignUpBinding form = ((com.dorbedex.plus.ui.fragment.SignUpFragment) shownFragment()).binding;
        ((android.view.View) form.barcodeInput).performClick();
        // A cancelled scan shows a Cancelled toast and leaves the barcode field empty.
        com.google.mlkit.vision.codescanner.GmsBarcodeScanning.cancelled();
        app.idle();

        assertEquals("Cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((android.widget.EditText) form.barcodeInput).getText().toString());
    }

    @Test
    public void theFcmTokenGoesToTheServerAtLoginAndANewOneIsKept() throws Exception {
        app.signIn();
        // The token FirebaseMessaging hands out must match what the server stored for the user
        // during signIn.
        String token = com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken().getResult();
        assertEquals(token, app.server.fcmTokenOf("demo@example.com"));
        // With the device's fix (22.5726, 88.3639) and the token_id of the login answer (the stand-in's first session).
        java.util.Map<String, String> sent = app.server.fcmRegistrationOf("demo@example.com");
        assertEquals(22.5726, Double.parseDouble(sent.get("latitude")), 1e-9);
        assertEquals(88.3639, Double.parseDouble(sent.get("longitude")), 1e-9);
        assertEquals("1", sent.get("token_id"));

        // onNewToken on a freshly created service instance must write the new token to fcm_token
        // in login_pref.
        org.robolectric.Robolectric.buildService(com.dorbedex.plus.common.FirebaseMessaging.class).create().get()
                .onNewToken("renewed-token");
        assertEquals("renewed-token", app.app().getSharedPreferences("login_pref", Context.MODE_PRIVATE).getString("fcm_token", null));
    }

    /** Clicks the view with this id in the dialog shown last. */
    private void clickInDialog(int id) {
        // Always acts on the latest dialog, so each call works on whatever dialog the previous
        // step opened.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        app.idle();
    }

    @Test
    public void deletingTheAccountWithItsPasswordRemovesItAndSignsOut() throws Exception {
        app.signIn();
        openMoreTab();
        app.tapLabelled("Delete account");
        // The first primary button opens a second dialog with a password field, and the second
        // click submits it.
        clickInDialog(R.id.primaryButton);
        ((android.widget.EditText) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.inputField)).setText("demo1234");
        clickInDialog(R.id.primaryButton);

        assertTrue(app.follow() instanceof LoginActivity);
        // After deletion the server holds no FCM token for the user, which is how the test sees
        // the account removed.
        assertNull(app.server.fcmTokenOf("demo@example.com"));
    }

    @Test
    public void theMoreTabShowsTheProfileVersionAndLanguage() throws Exception {
        app.signIn();
        openMoreTab();

        // The header must show the name of the first seeded user.
        app.databinding.ReplayHistoryBinding header = app.fragmentOf(app.ui.account.AccountFragment.class).binding;
        assertEquals(AppDriver.seed().getAsJsonArray("users").get(0).getAsJsonObject().get("name").getAsString(),
                header.profileNameText.getText().toString());
        assertTrue(header.versionText.getText().toString().contains("2.6.5"));
        assertEquals("English", header.languageText.getText().toString());
    }

    @Test
    public void aboutOpensTheAboutPageInTheBrowser() throws Exception {
        app.signIn();
        openMoreTab();
        ((android.view.View) app.fragmentOf(app.ui.account.AccountFragment.class).binding.row4).performClick();

        // Tapping row4 must start a VIEW intent for the about page rather than an in-app screen.
        android.content.Intent about = app.nextStarted();
        assertEquals(android.content.Intent.ACTION_VIEW, about.getAction());
        assertEquals("https://app.example/about.php", about.getDataString());
    }
}
