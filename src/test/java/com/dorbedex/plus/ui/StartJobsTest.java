/*
 * Checks where the app goes on launch and how it offers an update, through an AppDriver made and
 * closed around each test. Without a stored login, the splash leads to the onboarding pager and
 * its button leads to login. After signIn, the splash goes to the dashboard. The update test
 * offers an update through AppUpdateManagerFactory, then reads the count of started update flows
 * and the resulting snackbar to show the download and install.
 */
package com.dorbedex.plus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dorbedex.plus.AppDriver;
import com.dorbedex.plus.MainActivity;
import com.dorbedex.plus.R;
import com.dorbedex.plus.ui.activity.DashboardActivity;
import com.dorbedex.plus.ui.activity.LoginActivity;
import com.dorbedex.plus.ui.activity.SplashActivity;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start: the splash's routing, onboarding, and the update check of the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * A new driver for each test, closed afterwards.
     */
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void withoutALoginTheSplashLeadsThroughOnboardingToLogin() throws Exception {
        assertTrue(app.launch() instanceof SplashActivity);
        assertTrue(app.follow() instanceof MainActivity);
        // The page the pager has reached shows its text alone.
        androidx.viewpager2.widget.ViewPager2 pages = app.view(R.id.viewPager);
        // Page n of the pager must show text n, so the expected text is picked by the current
        // item.
        int[] texts = {R.string.app_setup_one, R.string.app_setup_two, R.string.app_setup_three};
        // The laid-out pager shows the current page's text and nothing else.
        assertEquals(java.util.List.of(app.activity.getString(texts[pages.getCurrentItem()])), AppDriver.texts(AppDriver.laidOut(pages)));
        app.click(R.id.button);
        assertTrue(app.follow() instanceof LoginActivity);
        // With no update offered, no update flow starts.
        assertEquals(0, AppUpdateManagerFactory.create(AppDriver.app()).flowsStarted());
    }

    @Test
    public void aStoredLoginStartsAtTheDashboard() throws Exception {
        // The login is stored before launch, so the splash sends the user straight to the
        // dashboard.
        app.signIn();
        app.launch();
        assertTrue(app.follow() instanceof DashboardActivity);
    }

    @Test
    public void anOfferedUpdateIsDownloadedThenInstalledFromTheLoginScreen() throws Exception {
        app.launch();
        app.follow();
        app.click(R.id.button);
        // The update is offered only after onboarding's button is clicked, just before the login
        // screen is followed.
        AppUpdateManagerFactory.offerUpdate();
        app.follow();

        // One update flow starts on the login screen.
        assertEquals(1, AppUpdateManagerFactory.create(AppDriver.app()).flowsStarted());
        com.google.android.material.snackbar.Snackbar.SnackbarLayout bar = findSnackbar(app.activity.getWindow().getDecorView());
        assertEquals("An update has just been downloaded.", ((TextView) bar.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        bar.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        app.idle();
        // After the snackbar action runs, no update is reported available any more.
        assertEquals(com.google.android.play.core.install.model.UpdateAvailability.UPDATE_NOT_AVAILABLE,
                AppUpdateManagerFactory.create(AppDriver.app()).getAppUpdateInfo().getResult().updateAvailability());
    }

    /**
     * Searches depth-first from the given view in child order and returns the first SnackbarLayout
     * found, or null if there is none.
     */
    private static com.google.android.material.snackbar.Snackbar.SnackbarLayout findSnackbar(android.view.View view) {
        if (view instanceof com.google.android.material.snackbar.Snackbar.SnackbarLayout) {
            return (com.google.android.material.snackbar.Snackbar.SnackbarLayout) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                com.google.android.material.snackbar.Snackbar.SnackbarLayout found = findSnackbar(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
