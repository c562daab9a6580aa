/*
 * Drives the app under Robolectric for tests. The constructor starts the tracking server, points
 * the app's base-URL properties at it and grants location and notification permissions. Each later
 * step builds the next screen from the intent the previous screen started. activity always holds
 * the most recently started screen, and the helpers that find, type into and click views act on
 * it. Most actions end with idle, which advances the main looper and lets background calls finish.
 * close stops the server, so the driver fits in try-with-resources.
 */
package com.dorbedex.plus;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stubs.server.TrackingServer;

/**
 * Test support: the stand-in server with the app pointed at it, and the screens run as the app
 * starts them (each started intent is built into the next activity).
 */
public final class AppDriver implements AutoCloseable {
    public final TrackingServer server;
    /**
     * Replaced by every start, so view, click and nextStarted always address the newest screen.
     */
    public Activity activity;

    public AppDriver() throws Exception {
        server = TrackingServer.start();
        com.google.android.play.core.appupdate.AppUpdateManagerFactory.reset();
        // Set before any screen is built, so a screen that reads these properties sees the
        // server's URLs.
        System.setProperty("api.base.url", server.apiUrl());
        System.setProperty("geo.base.url", server.placesUrl());
        // Granted up front, so screens carry on instead of stopping at a permission prompt, and
        // the location helper's permission check passes.
        Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                "android.permission.POST_NOTIFICATIONS", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION");
    }

    /** The stand-in server's seed data (stubs/seed.json). */
    public static com.google.gson.JsonObject seed() throws java.io.IOException {
        // The path is relative to the working directory, so tests must run from the module root;
        // the bytes are decoded as UTF-8.
        return com.google.gson.JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("stubs/seed.json")), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Starts the given screen with the intent and runs it to resumed. */
    public <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the screen is already
        // resumed before the looper is idled.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        activity = controller.get();
        idle();
        return controller.get();
    }

    /** Starts the launcher activity, as the device's launcher would. */
    public Activity launch() throws Exception {
        // The launcher intent names its activity class, which is loaded by name and built like any
        // other screen.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
    }

    /**
     * From the start through onboarding and the login screen (with a location fix) as the seeded
     * user, to the dashboard the app opens.
     */
    public Activity signIn() throws Exception {
        // The steps follow the screens in order: launch the splash, follow to onboarding, tap its
        // button, then follow into the login screen.
        launch();
        follow();
        click(com.dorbedex.plus.R.id.button);
        follow();
        // A fix is simulated on the login screen before the form is filled and submitted.
        fix(22.5726, 88.3639);
        type(com.dorbedex.plus.R.id.etUsername, "demo@example.com");
        type(com.dorbedex.plus.R.id.etPassword, "demo1234");
        click(com.dorbedex.plus.R.id.btnSubmit);
        // The last follow builds whichever screen the login started.
        return follow();
    }

    /**
     * Signs in and taps the first vehicle card of the dashboard list; returns the intent the card
     * started (the vehicle's JSON under "data").
     */
    public Intent tapFirstVehicleCard() throws Exception {
        signIn();
        androidx.recyclerview.widget.RecyclerView list = view(com.dorbedex.plus.R.id.rvVehicles);
        // measure and layout at 1080 by 1920 create the rows. Without them,
        // findViewHolderForAdapterPosition has no holder to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.dorbedex.plus.R.id.cardView).performClick();
        idle();
        // The card's click starts the vehicle screen, and its intent is returned instead of being
        // built.
        return nextStarted();
    }

    /** The intent the current screen started last, or null. */
    public Intent nextStarted() {
        // getNextStartedActivity consumes the intent, so a second call does not return it again.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Builds the screen the current one started; fails when it started none. */
    public Activity follow() throws Exception {
        Intent next = nextStarted();
        // The error names the current screen's class, for example "no screen started by
        // SplashActivity".
        if (next == null) throw new AssertionError("no screen started by " + activity.getClass().getSimpleName());
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Lets the main looper, and the network calls it waits for, run for a while. */
    public void idle() {
        // Forty rounds of 100 ms move the looper's clock 4 s in total. The 15 ms real sleeps, 0.6
        // s in all, give background threads time to post replies to the looper between rounds.
        for (int i = 0; i < 40; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                // The interrupt flag is restored rather than swallowed, so the caller can still
                // see it.
                Thread.currentThread().interrupt();
            }
        }
    }

    public <V extends View> V view(int id) {
        V view = activity.findViewById(id);
        // The error names the resource rather than showing a bare number.
        if (view == null) throw new AssertionError("no view " + app().getResources().getResourceName(id));
        return view;
    }

    /** The fragment of this type that the current screen shows. */
    public <F extends androidx.fragment.app.Fragment> F fragmentOf(Class<F> type) {
        // Only fragments held directly by the activity's manager are searched, not child
        // fragments, and the first one of the type is returned.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Measures and lays out a list at a phone's size, so its rows exist to be read and tapped. */
    public static <V extends View> V laidOut(V list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * In the range dialog on screen, picks the start and end days and hours through the date and
     * time pickers each field opens, then submits the range.
     */
    public void pickRange(java.time.LocalDate from, int fromHour, java.time.LocalDate to, int toHour) {
        // getLatestDialog returns the dialog shown most recently, so the range dialog must be on
        // top when this is called.
        android.app.Dialog range = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        range.findViewById(com.dorbedex.plus.R.id.startDateInput).performClick();
        pick(from, fromHour);
        range.findViewById(com.dorbedex.plus.R.id.endDateInput).performClick();
        pick(to, toHour);
        range.findViewById(com.dorbedex.plus.R.id.submitButton).performClick();
        idle();
    }

    /** Picks a day and an hour in the date and time pickers a range field opens one after the other. */
    private void pick(java.time.LocalDate day, int hour) {
        // Idling first lets the date picker that the field's click opened appear before it is
        // fetched.
        idle();
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // DatePickerDialog months run 0 to 11, so java.time's month is shifted down by one; for
        // example, March becomes 2.
        date.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        android.app.TimePickerDialog time = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Minutes are always 0, so a picked range covers whole hours.
        time.updateTime(hour, 0);
        time.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Taps what a label names, as a user reads it: the first view with click listeners found
     * from the label outwards (the label itself, its row, then the row's neighbours).
     */
    public void tapLabelled(View root, String label) {
        View at = labelled(root, label);
        if (at == null) throw new AssertionError("no label \"" + label + "\"");
        View target = null;
        // Walks up from the label. At each level, clickable searches that view's whole subtree, so
        // a clickable child of the row is found before the row's parent is tried.
        for (; target == null && at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) target = clickable(at);
        target.performClick();
        idle();
    }

    /** Taps what a label on the current screen names. */
    public void tapLabelled(String label) {
        tapLabelled(activity.getWindow().getDecorView(), label);
    }

    private static View labelled(View view, String label) {
        // contentEquals compares the text exactly, case and spaces included. The depth-first
        // search returns the first match in child order.
        if (view instanceof android.widget.TextView && label.contentEquals(((android.widget.TextView) view).getText())) return view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = labelled(((android.view.ViewGroup) view).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    private static View clickable(View view) {
        // hasOnClickListeners sees only click listeners, not long-click or touch handlers.
        if (view.hasOnClickListeners()) return view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The texts a view tree shows, in layout order (empty ones left out). */
    public static java.util.List<String> texts(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        // A view that is not visible hides its whole subtree, so its children are not visited.
        if (view.getVisibility() != View.VISIBLE) return texts;
        // A parent's text comes before its children's, giving the order a reader scans in.
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).length() > 0) texts.add(((android.widget.TextView) view).getText().toString());
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    public void type(int id, String text) {
        // setText fires the field's text watchers as typing would, but sends no key events.
        this.<EditText>view(id).setText(text);
    }

    public void click(int id) {
        view(id).performClick();
        idle();
    }

    /** The device's location fix, as its GPS reports it. */
    public void fix(double latitude, double longitude) {
        // The fix is stamped with the current time, so it reads as a new position.
        android.location.Location location = new android.location.Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        // simulateLocation delivers the fix through the LocationManager shadow as if the GPS had
        // reported it.
        Shadows.shadowOf((android.location.LocationManager) app().getSystemService(android.content.Context.LOCATION_SERVICE))
                .simulateLocation(location);
        idle();
    }

    @Override
    public void close() {
        // Only the server is closed; the screens are not torn down.
        server.close();
    }
}
