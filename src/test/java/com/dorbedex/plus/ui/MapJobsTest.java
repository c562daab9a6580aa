/*
 * Tests the fleet map jobs: the dashboard's map tab with its map-type dialog and sheet, the
 * monitor screen filtered by status, and marker placement in live tracking. Expected positions are
 * not hard-coded. fleetPositions fetches multi_dashboard from app.server with the token the app
 * stored, and markerPositions reads the map's markers. Both build TreeMaps keyed by vehicle name,
 * so they compare equal whatever order the markers were added in. This relies on marker titles
 * being the vehicle names and the names being unique, otherwise entries collapse.
 */
package com.dorbedex.plus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.handlers.ReportType2;
import com.dorbedex.plus.ui.activity.AllReportsActivity;
import com.dorbedex.plus.ui.activity.MonitorActivity;
import android.view.View;


import animation.LatLngInterpolator;
import app.support.LatLngMath;
import app.ui.account.VehicleMapFragment;

import com.dorbedex.plus.AppDriver;
import com.dorbedex.plus.R;
import com.dorbedex.plus.ui.activity.LiveTrackActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/** The map jobs (dashboard map tab, its map-type sheet, live tracking) on the stand-in map, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.close();
    }

    /** The fleet's positions by vehicle name, as the stand-in server serves them now (with the app's session token). */
    private Map<String, LatLng> fleetPositions() throws Exception {
        // Status 0 applies no filter.
        return fleetPositions(0);
    }

    /** The same, of the vehicles in one status (vehicle_current_status; 0: all). */
    private Map<String, LatLng> fleetPositions(int status) throws Exception {
        // The token is the one sign-in stored in the "login_pref" preferences, so sign-in must
        // come before this call; without it the header reads "Bearer null".
        String token = AppDriver.app().getSharedPreferences("login_pref", Context.MODE_PRIVATE).getString("token", null);
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.apiUrl() + "multi_dashboard").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        Map<String, LatLng> positions = new TreeMap<>();
        // Reads the whole reply and walks its "data" array. The try-with-resources closes the
        // stream when done.
        try (InputStream in = c.getInputStream()) {
            for (JsonElement e : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("data")) {
                JsonObject v = e.getAsJsonObject();
                // Vehicles with a null latitude are skipped because they get no marker. A non-zero
                // status keeps only vehicles whose vehicle_current_status equals it.
                if (v.get("lattitute").isJsonNull() || status != 0 && v.get("vehicle_current_status").getAsInt() != status) continue;
                positions.put(v.get("vehicle_name").getAsString(),
                        new LatLng(v.get("lattitute").getAsDouble(), v.get("longitute").getAsDouble()));
            }
        }
        return positions;
    }

    private static Map<String, LatLng> markerPositions(GoogleMap map) {
        Map<String, LatLng> positions = new TreeMap<>();
        // Markers with the same title overwrite each other here, so the map can be smaller than
        // the marker list, which is why the tests check both.
        for (Marker m : map.getMarkers()) positions.put(m.getTitle(), m.getPosition());
        return positions;
    }

    /** Signs in and opens the dashboard's map tab. */
    private VehicleMapFragment openMapTab() throws Exception {
        app.signIn();
        ((BottomNavigationView) app.view(R.id.bottomNavigation)).setSelectedItemId(R.id.vehicleMap);
        app.idle();
        // Looked up after idling so the fragment's map field is already set.
        return app.fragmentOf(VehicleMapFragment.class);
    }

    @Test
    public void mapTabShowsOneMarkerPerVehicleAtItsPosition() throws Exception {
        GoogleMap map = openMapTab().map;
        assertNotNull("the map tab got no map", map);

        Map<String, LatLng> fleet = fleetPositions();
        // Of the six seeded vehicles, DL04's track is empty: it has no position and no marker.
        assertEquals(AppDriver.seed().getAsJsonArray("vehicles").size() - 1, fleet.size());
        assertEquals(fleet, markerPositions(map));
        // Checked on its own because a duplicate title would hide an extra marker from the map
        // comparison above.
        assertEquals(fleet.size(), map.getMarkers().size());
        // Names are shown by default: each icon is a drawn bitmap with android-maps-utils' label
        // bubble, anchored left of centre.
        for (Marker m : map.getMarkers()) {
            assertNotNull(m.getIcon().getBitmap());
            // The anchor is the visible difference between labelled icons and the centred 0.5
            // anchor used once labels are off.
            assertEquals(0.19f, m.getAnchorU(), 0f);
        }
    }

    @Test
    public void theMapTypeChoiceChangesTheMapType() throws Exception {
        VehicleMapFragment tab = openMapTab();
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, tab.map.getMapType());

        ((View) tab.binding.mapNavigation).performClick();
        app.idle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // performItemClick at position 1 fires the dialog's item listener as a tap on the second
        // row would.
        dialog.getListView().performItemClick(null, 1, 1); // the second map style: satellite
        app.idle();

        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, tab.map.getMapType());
    }

    @Test
    public void mapTabButtonsToggleTrafficSwitchLabelsRefreshAndNavigateToTheTappedVehicle() throws Exception {
        VehicleMapFragment tab = openMapTab();
        GoogleMap map = tab.map;
        boolean traffic = map.isTrafficEnabled();
        ((View) tab.binding.trafficButton).performClick();
        // Compared with its own starting value, so the test holds whatever default the map started
        // with.
        assertEquals(!traffic, map.isTrafficEnabled());

        // Labels off is stored, and the markers a refresh draws keep it (centred icons, no bubble).
        ((View) tab.binding.vehicleNumberButton).performClick();
        // The toggle is written to storage at once, before any refresh.
        assertFalse(tab.getSettingViewModel().getAppStorage().getShowVehicleNumber());
        int fetched = app.server.requestsTo("/api/multi_dashboard");
        ((View) tab.binding.timerText).performClick(); // refresh now
        // The refresh request is counted only after a one-second real-time wait, and idle()
        // afterwards lets the new markers be drawn.
        Thread.sleep(1000);
        assertEquals(fetched + 1, app.server.requestsTo("/api/multi_dashboard"));
        app.idle();
        // Every marker drawn by the refresh uses the centred anchor, since labels are now off.
        for (Marker m : map.getMarkers()) assertEquals(0.5f, m.getAnchorU(), 0f);

        Marker tapped = map.getMarkers().get(1);
        // Tapping a marker opens the live view for that vehicle, and its navigate button then
        // targets the tapped marker's coordinates.
        map.clickMarker(tapped);
        assertEquals(LiveTrackActivity.class.getName(), app.nextStarted().getComponent().getClassName());
        app.click(R.id.navigateButton);
        assertEquals("google.navigation:q=" + tapped.getPosition().latitude + "," + tapped.getPosition().longitude,
                app.nextStarted().getDataString());
    }

    @Test
    public void theMapSheetSetsTheMapTypeAndItsReportsButtonOpensTheReportList() throws Exception {
        VehicleMapFragment tab = openMapTab();
        app.click(R.id.mapMenuButton);
        // The sheet comes from the tab's parent fragment manager under the tag "BottomMenu".
        View sheet = tab.getParentFragmentManager().findFragmentByTag("BottomMenu").requireView();
        sheet.findViewById(R.id.menuOption6).performClick(); // the second map type
        app.idle();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, tab.map.getMapType());

        // The sheet view found above is reused for the reports option.
        sheet.findViewById(R.id.menuOption4).performClick(); // reports
        Activity reports = app.follow();
        assertTrue(reports instanceof AllReportsActivity);
        // The report list is expected to show one row per ReportType2 value.
        assertEquals(ReportType2.values().length,
                ((RecyclerView) reports.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void monitorShowsTheGroupsVehiclesAndATappedMarkersCard() throws Exception {
        app.signIn();
        // The group is passed as the "type" extra; the test expects "Moving" to match status 3 in
        // the server data and "Stop" to match status 1.
        MonitorActivity moving = app.start(MonitorActivity.class, new Intent(AppDriver.app(), MonitorActivity.class).putExtra("type", "Moving"));
        assertEquals(fleetPositions(3), markerPositions(moving.googleMap));

        MonitorActivity stopped = app.start(MonitorActivity.class, new Intent(AppDriver.app(), MonitorActivity.class).putExtra("type", "Stop"));
        Map<String, LatLng> stop = fleetPositions(1);
        // Guards against an empty group, where the equality would pass with no markers drawn.
        assertFalse(stop.isEmpty());
        assertEquals(stop, markerPositions(stopped.googleMap));
        // The count text shows how many vehicles the group has.
        assertEquals(String.valueOf(stop.size()), stopped.binding.countText.getText().toString());

        Marker tapped = stopped.googleMap.getMarkers().get(0);
        stopped.googleMap.clickMarker(tapped);
        app.idle();
        // Tapping a marker shows the bottom card with that vehicle's name and an update time
        // ending in " ago".
        assertEquals(View.VISIBLE, app.view(R.id.cardBottom).getVisibility());
        assertEquals(tapped.getTitle(), stopped.binding.textVehicleName.getText().toString());
        assertTrue(app.<TextView>view(R.id.textLastUpdate).getText().toString().endsWith(" ago"));
    }

    @Test
    public void liveTrackPlacesTheVehicleMarkerAtItsPosition() throws Exception {
        LiveTrackActivity live = app.start(LiveTrackActivity.class, app.tapFirstVehicleCard());

        String name = AppDriver.seed().getAsJsonArray("vehicles").get(0).getAsJsonObject().get("name").getAsString();
        assertNotNull("the live view got no map", live.map);
        assertTrue(live.map.getMarkers().contains(live.vehicleMarker));
        // The live marker must sit where the server places the first seeded vehicle, found by
        // name.
        assertEquals(fleetPositions().get(name), live.vehicleMarker.getPosition());

        // The marker animation's helpers call android-maps-utils (built against the real LatLng)
        // with the stand-in's: due east, and half way along the equator.
        assertEquals(90f, LatLngMath.computeHeading(new LatLng(0, 0), new LatLng(0, 1)), 1e-4f);
        // Spherical interpolation at fraction 0.5 between two equator points one degree apart
        // lands at longitude 0.5, latitude 0.
        LatLng half = new LatLngInterpolator.Spherical().interpolate(0.5f, new LatLng(0, 0), new LatLng(0, 1));
        assertEquals(0.5, half.longitude, 1e-9);
        assertEquals(0.0, half.latitude, 1e-9);
    }
}
