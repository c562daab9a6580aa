package com.dorbedex.plus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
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
        String token = AppDriver.app().getSharedPreferences("login_pref", Context.MODE_PRIVATE).getString("token", null);
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.apiUrl() + "multi_dashboard").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        Map<String, LatLng> positions = new TreeMap<>();
        try (InputStream in = c.getInputStream()) {
            for (JsonElement e : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("data")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("lattitute").isJsonNull()) continue;
                positions.put(v.get("vehicle_name").getAsString(),
                        new LatLng(v.get("lattitute").getAsDouble(), v.get("longitute").getAsDouble()));
            }
        }
        return positions;
    }

    private static Map<String, LatLng> markerPositions(GoogleMap map) {
        Map<String, LatLng> positions = new TreeMap<>();
        for (Marker m : map.getMarkers()) positions.put(m.getTitle(), m.getPosition());
        return positions;
    }

    /** Signs in and opens the dashboard's map tab. */
    private VehicleMapFragment openMapTab() throws Exception {
        app.signIn();
        ((BottomNavigationView) app.view(R.id.bottomNavigation)).setSelectedItemId(R.id.vehicleMap);
        app.idle();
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
        assertEquals(fleet.size(), map.getMarkers().size());
        // Names are shown by default: each icon is a drawn bitmap with android-maps-utils' label
        // bubble, anchored left of centre.
        for (Marker m : map.getMarkers()) {
            assertNotNull(m.getIcon().getBitmap());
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
        dialog.getListView().performItemClick(null, 1, 1); // the second map style: satellite
        app.idle();

        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, tab.map.getMapType());
    }

    @Test
    public void liveTrackPlacesTheVehicleMarkerAtItsPosition() throws Exception {
        LiveTrackActivity live = app.start(LiveTrackActivity.class, app.tapFirstVehicleCard());

        String name = AppDriver.seed().getAsJsonArray("vehicles").get(0).getAsJsonObject().get("name").getAsString();
        assertNotNull("the live view got no map", live.map);
        assertTrue(live.map.getMarkers().contains(live.vehicleMarker));
        assertEquals(fleetPositions().get(name), live.vehicleMarker.getPosition());

        // The marker animation's helpers call android-maps-utils (built against the real LatLng)
        // with the stand-in's: due east, and half way along the equator.
        assertEquals(90f, LatLngMath.computeHeading(new LatLng(0, 0), new LatLng(0, 1)), 1e-4f);
        LatLng half = new LatLngInterpolator.Spherical().interpolate(0.5f, new LatLng(0, 0), new LatLng(0, 1));
        assertEquals(0.5, half.longitude, 1e-9);
        assertEquals(0.0, half.latitude, 1e-9);
    }
}
