/*
 * Drives the live tracking screen for one vehicle under Robolectric, with a new AppDriver before
 * each test and closed after it. Each test reaches the screen the way a user does: it signs in,
 * taps the first vehicle card, and starts LiveTrackActivity with the intent that card launches.
 * That intent's "data" extra carries the vehicle's row as JSON. Assertions read the activity's
 * public fields (map, vehicleMarker, vehicleData, infoMarker) and app.server's request counts, so
 * they depend on the seed data and on single_dashboard returning the vehicle's current position.
 */
package com.dorbedex.plus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;


import app.di.MapType;

import com.dorbedex.plus.AppDriver;
import com.dorbedex.plus.R;
import com.dorbedex.plus.domain.datasource.AppStorageRepo;
import com.dorbedex.plus.ui.activity.DashBoardSetting;
import com.dorbedex.plus.ui.activity.LiveTrackActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import enums.LiveTrackMotion;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The live view of one vehicle on the stand-in map: marker motion, its settings screen, the commands' shown results. */
@RunWith(RobolectricTestRunner.class)
public class LiveMapJobsTest {
    private AppDriver app;

    @Before
    public void start() throws Exception {
        // A new driver per test stops sign-in state, request counts and toasts from carrying over
        // between tests.
        app = new AppDriver();
    }

    @After
    public void stop() {
        // Runs even when a test fails, because JUnit always calls @After methods.
        app.close();
    }

    /** Signs in and taps the first vehicle card; returns the intent the card starts. */
    private Intent tapFirstCard() throws Exception {
        return app.tapFirstVehicleCard();
    }

    /**
     * Reads the position held by the card's JSON row, using the keys spelled "lattitute" and
     * "longitute". A missing key throws a NullPointerException instead of failing an assertion.
     */
    private static LatLng positionOf(Intent card) {
        JsonObject data = JsonParser.parseString(card.getStringExtra("data")).getAsJsonObject();
        return new LatLng(data.get("lattitute").getAsDouble(), data.get("longitute").getAsDouble());
    }

    private LiveTrackActivity openLiveView() throws Exception {
        // The card's intent is passed unchanged, so the activity gets exactly the extras the list
        // row would send.
        return app.start(LiveTrackActivity.class, tapFirstCard());
    }

    @Test
    public void liveViewMovesTheMarkerFromTheListsPositionToTheFetchedOne() throws Exception {
        Intent card = tapFirstCard();
        // Taken before the row is altered, this is the fetched position the marker must end at.
        LatLng now = positionOf(card);
        // The list row as loaded a while ago, when the vehicle stood further south-west.
        JsonObject stale = JsonParser.parseString(card.getStringExtra("data")).getAsJsonObject();
        // Shifting both coordinates by 0.01 degrees makes the start point differ from the fetched
        // one, so a marker that never moved fails the equality checks below.
        stale.addProperty("lattitute", now.latitude - 0.01);
        stale.addProperty("longitute", now.longitude - 0.01);
        // Copying the card intent and replacing only "data" keeps every other extra the activity
        // reads.
        LiveTrackActivity live = app.start(LiveTrackActivity.class, new Intent(card).putExtra("data", stale.toString()));
        app.idle(); // the 5 s smooth animation ends

        // single_dashboard's answer replaced the list's data and the marker slid to it (SMOOTH, the
        // default): no route line is drawn.
        assertEquals(now.latitude, ((Number) live.vehicleData.getLattitute()).doubleValue(), 1e-9);
        // The activity's field, the marker and the vehicle data are checked separately; a marker
        // stopped part way through its animation would match none of them exactly.
        assertEquals(now, live.currentPosition);
        assertEquals(now, live.vehicleMarker.getPosition());
        assertEquals(2, live.map.getMarkers().size()); // the vehicle and today's distance
        // An empty polyline list separates SMOOTH motion from JUMP, which the next test shows
        // drawing a route.
        assertTrue(live.map.getPolylines().isEmpty());
        assertEquals(16f, live.map.getCameraPosition().zoom, 0f);
    }

    @Test
    public void liveViewSettingsAreStoredAndApplyWhenTheLiveViewOpensAgain() throws Exception {
        LiveTrackActivity live = openLiveView();
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, live.map.getMapType());
        // This card intent is reused later to reopen the live view, so both openings start from
        // the same data.
        Intent card = live.getIntent();

        app.click(R.id.btnSetting);
        // follow() returns the activity the click launched, here the settings screen.
        assertTrue(app.follow() instanceof DashBoardSetting);
        app.click(R.id.motionJump);
        app.click(R.id.mapTypeSatellite);
        // This click takes a plain index instead of a view id.
        app.click(3); // the third refresh preset: 30 s
        app.click(R.id.vehicleNumberSwitch);

        // The values are read back through the live view's own view model, which is the storage
        // the live view loads from.
        AppStorageRepo stored = live.getSettingViewModel().getAppStorage();
        assertEquals(LiveTrackMotion.JUMP, stored.getLiveTrackMotion());
        assertEquals(MapType.SATELLITE, stored.getMapType());
        // The refresh rate is stored in milliseconds, so the 30 s preset reads back as 30000.
        assertEquals(30000L, stored.getRefreshRate());
        assertFalse(stored.getShowVehicleNumber());

        // A new activity opened with the earlier card shows that the settings come from storage at
        // start, not from the first instance.
        LiveTrackActivity again = app.start(LiveTrackActivity.class, card);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, again.map.getMapType());
        // JUMP draws the route the marker took as a green line, ending at the vehicle.
        assertEquals(1, again.map.getPolylines().size());
        Polyline route = again.map.getPolylines().get(0);
        assertEquals(Color.GREEN, route.getColor());
        // The route's last point and the marker are both at the card's position, so under JUMP the
        // marker lands straight on it.
        assertEquals(positionOf(card), route.getPoints().get(route.getPoints().size() - 1));
        assertEquals(positionOf(card), again.vehicleMarker.getPosition());
    }

    @Test
    public void aSpeedLimitUpdateKeepsTheLiveViewOpenWithTheMarkerInPlace() throws Exception {
        LiveTrackActivity live = openLiveView();
        // Recorded before the dialog so that a redraw which moved the marker would be caught.
        LatLng at = live.vehicleMarker.getPosition();
        app.click(R.id.layoutSpeedLimit);
        // Robolectric's latest-dialog record is used, so the speed limit dialog must be the last
        // one shown.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etInput)).setText("80");
        dialog.findViewById(R.id.btnSubmit).performClick();
        // Idling lets the server's reply arrive and the live view react before the checks run.
        app.idle();

        // On success the live view shows the server's message and redraws the marker from its stored data.
        assertEquals("Speed limit updated to 80 km/h", ShadowToast.getTextOfLatestToast());
        // The activity is not finishing, which shows a successful update leaves the screen open.
        assertFalse(live.isFinishing());
        assertEquals(at, live.vehicleMarker.getPosition());
        // A redraw that added a marker without removing the old one would push this count above
        // two.
        assertEquals(2, live.map.getMarkers().size()); // the vehicle and today's distance
    }

    @Test
    public void safeParkingSwitchedOnLeavesTheMarkerWithTheVehiclesData() throws Exception {
        LiveTrackActivity live = openLiveView();
        // The tag object is kept for an identity check: assertSame fails if the marker was rebuilt
        // with a new, even equal, data object.
        Object before = live.vehicleMarker.getTag();
        app.click(R.id.layoutSafeParking);

        assertEquals("Safe parking enabled", ShadowToast.getTextOfLatestToast());
        assertSame(before, live.vehicleMarker.getTag());
        assertEquals(positionOf(live.getIntent()), live.vehicleMarker.getPosition());
    }

    @Test
    public void liveViewShowsTheVehiclesAddressAndTodaysDistance() throws Exception {
        LiveTrackActivity live = openLiveView();

        String address = live.binding.locationView.getText().toString();
        // The address takes one of two forms: "Near " and a place, or a one-decimal distance,
        // "km", compass letters and "of", e.g. "1.2 km NE of ...". The message argument prints the
        // actual text on failure.
        assertTrue(address, address.matches("(Near |\\d+\\.\\d km [NESW]+ of ).+"));
        assertTrue(live.map.getMarkers().contains(live.infoMarker));
        // The title is today's distance as a double, so a stored integer 12 is expected as "12.0".
        assertEquals(String.valueOf(((Number) live.vehicleData.getToday_distance()).doubleValue()), live.infoMarker.getTitle());
    }

    @Test
    public void theLiveViewPollsTheVehicleEveryTenSeconds() throws Exception {
        openLiveView();
        // This count is the baseline, since opening the view has already fetched the vehicle.
        int fetched = app.server.requestsTo("/api/single_dashboard");

        // Advancing the main looper's clock by 10 seconds runs the poll due at that time without
        // waiting in real time.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        app.idle();
        // Exactly one more request means one poll fired in those 10 seconds, not none and not two.
        assertEquals(fetched + 1, app.server.requestsTo("/api/single_dashboard"));
    }
}
