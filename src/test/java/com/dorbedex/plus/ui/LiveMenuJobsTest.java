/*
 * Tests the live view's buttons, bottom sheets and vehicle menu, starting each test from
 * LiveTrackActivity opened on the first vehicle card. Helpers find dialogs through Robolectric's
 * latest-dialog record and sheets through the fragment manager by tag, then click rows or labelled
 * options. Each test then checks the intent the app started next, the toast shown, or the view
 * model's response. Because the helpers always use the latest dialog, each step must open its
 * dialog just before reading from it.
 */
package com.dorbedex.plus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import com.google.android.gms.maps.GoogleMap;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.ReportType2;

import com.dorbedex.plus.AppDriver;
import com.dorbedex.plus.R;
import com.dorbedex.plus.ui.activity.LiveTrackActivity;
import com.dorbedex.plus.ui.activity.ReplayHistoryActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The live view's buttons and vehicle menu: navigate, nearby, engine cut, odometer, share as text, history. */
@RunWith(RobolectricTestRunner.class)
public class LiveMenuJobsTest {
    private AppDriver app;
    /**
     * Opened fresh before each test, so menu and sheet state never carries over between tests.
     */
    private LiveTrackActivity live;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        live = app.start(LiveTrackActivity.class, app.tapFirstVehicleCard());
    }

    @After
    public void stop() {
        app.close();
    }

    private static JsonObject firstSeedVehicle() throws Exception {
        // The seed's first vehicle is the one behind the first card, and it supplies values such
        // as the engine password.
        return AppDriver.seed().getAsJsonArray("vehicles").get(0).getAsJsonObject();
    }

    /**
     * Always reads from the dialog shown most recently, so the caller must have just opened the
     * intended one.
     */
    private static <V extends View> V inDialog(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static void tapRow(RecyclerView rows, int position) {
        // The rows are laid out first. Otherwise findViewHolderForAdapterPosition returns null for
        // unbound rows and the click throws.
        AppDriver.laidOut(rows);
        clickable(rows.findViewHolderForAdapterPosition(position).itemView).performClick();
    }

    /** The view of a row that has the row's click listener (the row or a container inside it). */
    private static View clickable(View view) {
        // Returns the view itself when it has a listener or can hold no children. A leaf without a
        // listener is also returned, and clicking it then does nothing.
        if (view.hasOnClickListeners() || !(view instanceof android.view.ViewGroup)) return view;
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        // Searches depth first, and the first child subtree holding a listener wins; a row whose
        // listener sits on an inner layout returns that layout.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = clickable(group.getChildAt(i));
            if (child.hasOnClickListeners()) return child;
        }
        // When nothing below has a listener, the row itself is returned.
        return view;
    }

    /** Opens the vehicle menu and picks its row (the order of app.data.DataSource). */
    private void vehicleMenu(int row) {
        app.click(R.id.btnVehicleMenu);
        // The menu rows are picked by index: these tests use 4 for nearby, 5 for sharing and 6 for
        // the odometer.
        tapRow(inDialog(R.id.recyclerView), row);
        // Idling lets whatever the row opened, such as a sheet or a dialog, appear before the test
        // looks for it.
        app.idle();
    }

    private void engineCut(String choice, String password) {
        app.click(R.id.layoutEngineCut);
        // The choice ("Cut engine" or "Restore engine") is found by its label in the dialog's view
        // tree, so renaming a label breaks these tests.
        app.tapLabelled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice);
        this.<TextView>inDialog(R.id.etPassword).setText(password);
        inDialog(R.id.btnConfirm).performClick();
        // Idling lets the command reach the server and its answer appear as a toast.
        app.idle();
    }

    @Test
    public void navigateOpensTurnByTurnToTheVehicle() throws Exception {
        app.click(R.id.btnNavigate);
        Intent intent = app.nextStarted();

        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.google.android.apps.maps", intent.getPackage());
        // The navigation URI joins the vehicle's location latitude and longitude with a comma, in
        // that order.
        assertEquals("google.navigation:q=" + live.vehicleData.getLocation().latitude + ","
                + live.vehicleData.getLocation().longitude, intent.getDataString());
    }

    @Test
    public void nearbySearchesTheChosenPlaceAroundTheVehicle() throws Exception {
        vehicleMenu(4);
        // The nearby list sits in the fragment tagged "NearBy", and tapping row 0 picks its first
        // place.
        tapRow(live.getSupportFragmentManager().findFragmentByTag("NearBy").requireView().findViewById(R.id.recyclerView), 0);
        Intent intent = app.nextStarted();

        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString(), intent.getDataString().startsWith("https://www.google.co.in/maps/search/"));
        // The "@" followed by the vehicle's latitude and a comma shows the search is centred on
        // the vehicle.
        assertTrue(intent.getDataString(), intent.getDataString().contains("@" + live.vehicleData.getLattitute() + ","));
    }

    @Test
    public void engineCutAsksForTheEnginePasswordAndSendsTheCommand() throws Exception {
        // Taking the correct password from the seed keeps this test in step with the seeded
        // vehicle.
        engineCut("Cut engine", firstSeedVehicle().get("engine_password").getAsString());

        assertEquals("Engine cut command sent", ShadowToast.getTextOfLatestToast());
        // The next poll brings the cut engine: the immobilizer icon turns from green to red.
        assertEquals(tint(R.color.green), live.binding.immobilizerStatusIcon.getColorFilter());
        // Advancing the main looper 10 seconds runs the next poll, whose answer carries the cut
        // engine.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        app.idle();
        assertEquals(tint(R.color.red), live.binding.immobilizerStatusIcon.getColorFilter());
    }

    private PorterDuffColorFilter tint(int color) {
        // The expected tint is the colour resource applied with SRC_ATOP.
        return new PorterDuffColorFilter(live.getColor(color), PorterDuff.Mode.SRC_ATOP);
    }

    @Test
    public void theMapButtonOpensTheMapSheetWhoseChoiceSetsTheMapType() throws Exception {
        app.click(R.id.btnMapMenu);
        // menuOption6 is the option that sets satellite, as it is in the map tab's sheet.
        live.getSupportFragmentManager().findFragmentByTag("BottomMenu").requireView().findViewById(R.id.menuOption6).performClick();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, live.map.getMapType());
    }

    @Test
    public void engineCutWithAWrongPasswordShowsTheServersRefusal() throws Exception {
        // "0000" is not the seeded password, so the server refuses and its message is shown.
        engineCut("Restore engine", "0000");

        assertEquals("Invalid engine password", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the live view's More sheet and taps the option with this label. */
    private void moreSheet(String option) {
        app.click(R.id.btnMore);
        // The option is found by its label inside the sheet fragment tagged "MoreMenu".
        app.tapLabelled(live.getSupportFragmentManager().findFragmentByTag("MoreMenu").requireView(), option);
    }

    @Test
    public void theMoreSheetsOptionsDoWhatTheirLabelsSay() {
        moreSheet("Reports");
        // Each option is checked through the next started intent, so the options must be tapped in
        // turn with nothing else started between them.
        assertEquals(com.dorbedex.plus.ui.activity.AllReportsActivity.class.getName(), app.nextStarted().getComponent().getClassName());
        moreSheet("Trip report");
        // The trip option passes its report type as the serializable extra "type".
        assertEquals(ReportType2.TRIP, app.nextStarted().getSerializableExtra("type"));
        moreSheet("Nearby");
        // Nearby opens a fragment, not an activity, so it is checked through the fragment manager.
        assertTrue(live.getSupportFragmentManager().findFragmentByTag("NearBy") != null);
    }

    @Test
    public void theOdometerIsCorrectedFromTheVehicleMenu() throws Exception {
        vehicleMenu(6);
        // The value goes in as the text 12000, and the server's message reports it back as
        // 12000.0.
        this.<TextView>inDialog(R.id.etInput).setText("12000");
        inDialog(R.id.btnSubmit).performClick();
        app.idle();

        assertEquals("Odometer updated to 12000.0",
                live.getTrackViewModel().getConfigOdometerResponse().getValue().data.getMessage());
    }

    @Test
    public void theCurrentLocationIsSharedAsText() throws Exception {
        vehicleMenu(5);
        // choiceTwo shares as text. The send intent is wrapped in a chooser, so the real intent is
        // the chooser's EXTRA_INTENT.
        inDialog(R.id.choiceTwo).performClick();
        Intent chooser = app.nextStarted();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);

        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the end of the text is checked: the vehicle name in parentheses, then a maps query
        // with its latitude and longitude. Anything before that is free.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "Vehicle(" + live.vehicleData.getVehicle_name() + "):http://maps.google.com/maps/?q=loc:"
                        + live.vehicleData.getLattitute() + "," + live.vehicleData.getLongitute()));
    }

    @Test
    public void historyOpensTheReplayOfThisVehicle() throws Exception {
        app.click(R.id.btnHistory);
        Intent intent = app.nextStarted();

        assertEquals(ReplayHistoryActivity.class.getName(), intent.getComponent().getClassName());
        // The replay screen gets the vehicle's row as JSON, with the IMEI written unquoted as a
        // number.
        assertTrue(intent.getStringExtra("data").contains("\"device_imei\":" + live.vehicleData.getDevice_imei()));
    }
}
