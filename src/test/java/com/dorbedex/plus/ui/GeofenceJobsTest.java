/*
 * Drives the zone editor and the alert map with the app's map fragment and the test server. The
 * zone cases open the list and move into GeofenceActivity through a row or the add button. They
 * change the zone through search, the radius buttons and the name field, then check three things:
 * the toast, the stored zone through serverZone, and the list after backTo resumes it. The list
 * reloads only on resume, so backTo must run before the list is read. The alert case maps an
 * alert's type id to its expected title and icon.
 */
package com.dorbedex.plus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dorbedex.plus.AppDriver;
import com.dorbedex.plus.R;
import com.dorbedex.plus.domain.dto.geofence.geofenceAll.Data;
import com.dorbedex.plus.ui.activity.AlertActivity;
import com.dorbedex.plus.ui.activity.AlertMapActivity;
import com.dorbedex.plus.ui.activity.GeofenceActivity;
import com.dorbedex.plus.ui.activity.GeofenceListActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The geofence jobs (draw, edit, delete a zone) and the alert map, against the stand-in server and map. */
@RunWith(RobolectricTestRunner.class)
public class GeofenceJobsTest {
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.close();
    }

    /** Signs in and opens the geofence list as the vehicle menu's "geofence" item does. */
    private GeofenceListActivity openList() throws Exception {
        app.signIn();
        // The editor started from this list is later reached with follow.
        return app.start(GeofenceListActivity.class, new Intent(app.activity, GeofenceListActivity.class));
    }

    private static List<String> zones(GeofenceListActivity list) {
        List<String> names = new ArrayList<>();
        // Reads the list's own geofences field, not the drawn rows, so it reflects the last
        // reload.
        for (Object zone : list.geofences) names.add(((Data) zone).getLocation_short_name());
        return names;
    }

    /** The account's zones as the stand-in serves them now, read with the app's session token. */
    private JsonObject serverZone(String name) throws Exception {
        // The whole zone list is fetched with the stored session token and scanned for a matching
        // short name.
        String token = AppDriver.app().getSharedPreferences("login_pref", Context.MODE_PRIVATE).getString("token", null);
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.apiUrl() + "geo_fence").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (InputStream in = c.getInputStream()) {
            for (JsonElement e : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("data")) {
                // The first zone whose short name matches exactly is returned.
                if (name.equals(e.getAsJsonObject().get("location_short_name").getAsString())) return e.getAsJsonObject();
            }
        }
        // null means no zone of that name exists on the server, which the swipe case relies on.
        return null;
    }

    /**
     * Types a query in the screen's place search box and runs it (the stand-in resolves "lat,lng");
     * the SDK's search covers the screen meanwhile, so it pauses and resumes around it.
     */
    private void searchPlace(GeofenceActivity zone, String query) {
        // The autocomplete fragment's root view is used directly as the text box.
        EditText box = (EditText) zone.getSupportFragmentManager().findFragmentById(R.id.autocomplete_fragment).getView();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(zone);
        box.setText(query);
        // Sending the search editor action runs the query the way a keyboard search would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.idle();
        // Resuming after the idle lets the editor react to the picked place before it is checked.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(zone);
        app.idle();
    }

    /** Back on the list: it reloads on resume. */
    private void backTo(GeofenceListActivity list) {
        // The driver is pointed back at the list first, so later view lookups search that screen.
        app.activity = list;
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        app.idle();
    }

    @Test
    public void drawingAZoneAtASearchedPlaceSavesItAndTheListShowsIt() throws Exception {
        GeofenceListActivity list = openList();
        app.click(R.id.btnAdd);
        GeofenceActivity zone = (GeofenceActivity) app.follow();
        GoogleMap map = zone.getGoogleMap();
        // A new zone's map opens on a fixed default camera target before any place is picked.
        assertEquals(new LatLng(28.7041, 77.1025), map.getCameraPosition().target);

        // The bottom controls stay hidden until a place is picked.
        assertEquals(android.view.View.GONE, app.view(R.id.layBottom).getVisibility());
        searchPlace(zone, "28.6139,77.2090");
        assertEquals(android.view.View.VISIBLE, app.view(R.id.layBottom).getVisibility());
        LatLng place = new LatLng(28.6139, 77.2090);
        // Picking the place draws one circle and one marker there, with a starting radius of 400.
        assertEquals(1, map.getCircles().size());
        Circle circle = map.getCircles().get(0);
        assertEquals(place, circle.getCenter());
        assertEquals(400.0, circle.getRadius(), 0);
        assertEquals(place, map.getMarkers().get(0).getPosition());

        // Four taps test the floor: three reach 100, and the fourth leaves the radius unchanged.
        for (int i = 0; i < 4; i++) app.click(R.id.imgSecondaryAction); // 400 → 100, then stays at 100
        assertEquals(100.0, map.getCircles().get(0).getRadius(), 0);
        app.click(R.id.imgPrimaryAction);
        // One larger-radius step from 100 gives 200. The label shows the double's text followed by
        // "Mtr" with no space.
        assertEquals("200.0Mtr", ((TextView) app.view(R.id.radiusText)).getText().toString());
        assertEquals(200.0, map.getCircles().get(0).getRadius(), 0);
        app.type(R.id.nameText, "India Gate");
        app.click(R.id.btnSubmit);

        assertEquals("Created Zone Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(zone.isFinishing());
        JsonObject saved = serverZone("India Gate");
        // The server stores the radius as a whole 200 and the latitude as searched, within 1e-9.
        assertEquals(200, saved.get("radius").getAsInt());
        assertEquals(28.6139, saved.get("latitude").getAsDouble(), 1e-9);
        backTo(list);
        // backTo triggers the reload that brings the new zone into list.geofences.
        assertTrue(zones(list).contains("India Gate"));
    }

    @Test
    public void editingAZoneFromTheListUpdatesIt() throws Exception {
        GeofenceListActivity list = openList();
        RecyclerView rows = app.view(R.id.recyclerView);
        AppDriver.laidOut(rows);
        // The first row opens the editor for the seeded zone, loaded with its stored centre and
        // radius.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.idle();
        GeofenceActivity zone = (GeofenceActivity) app.follow();
        JsonObject office = AppDriver.seed().getAsJsonArray("geofences").get(0).getAsJsonObject();
        LatLng at = new LatLng(office.get("latitude").getAsDouble(), office.get("longitude").getAsDouble());
        GoogleMap map = zone.getGoogleMap();
        assertEquals(at, map.getCircles().get(0).getCenter());
        assertEquals(office.get("radius").getAsDouble(), map.getCircles().get(0).getRadius(), 0);
        assertEquals(at, map.getMarkers().get(0).getPosition());

        // Moved to a searched place (the editor's controls show once a place is picked), one step smaller, renamed.
        searchPlace(zone, "28.6129,77.2295");
        // One smaller step must leave 300, so with steps of 100 this holds while the seeded radius
        // is 400.
        app.click(R.id.imgSecondaryAction);
        app.type(R.id.nameText, "Head Office");
        app.click(R.id.btnSubmit);

        assertEquals("Update Zone Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(zone.isFinishing());
        JsonObject saved = serverZone("Head Office");
        // The id matches the seed's, so the edit updated the existing zone rather than adding a
        // new one.
        assertEquals(office.get("id").getAsInt(), saved.get("id").getAsInt());
        assertEquals(28.6129, saved.get("latitude").getAsDouble(), 1e-9);
        assertEquals(300, saved.get("radius").getAsInt());
        backTo(list);
        // Exactly one zone remains, now renamed, so the seed holds a single geofence.
        assertEquals(List.of("Head Office"), zones(list));
    }

    @Test
    public void aZoneIsDeletedFromItsEditScreen() throws Exception {
        GeofenceListActivity list = openList();
        AppDriver.laidOut(app.<RecyclerView>view(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        app.idle();
        GeofenceActivity zone = (GeofenceActivity) app.follow();
        assertTrue(app.view(R.id.btnDelete).isShown());
        // Delete is reached by its visible label, not by the btnDelete id checked above.
        app.tapLabelled("Delete zone");

        assertEquals("Delete Zone Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(zone.isFinishing());
        backTo(list);
        // An empty list after the reload shows the delete removed the only zone.
        assertEquals(List.of(), zones(list));
    }

    @Test
    public void swipingAZoneOffTheListDeletesIt() throws Exception {
        GeofenceListActivity list = openList();
        RecyclerView rows = app.view(R.id.recyclerView);
        AppDriver.laidOut(rows);
        // What the list's ItemTouchHelper calls when a row is swiped away.
        new app.ui.handlers.SwipeToDeleteCallback(list, 0).onSwiped(rows.findViewHolderForAdapterPosition(0), androidx.recyclerview.widget.ItemTouchHelper.LEFT);
        app.idle();

        // serverZone returns null once no zone with the seed's first short name remains.
        assertEquals(null, serverZone(AppDriver.seed().getAsJsonArray("geofences").get(0).getAsJsonObject().get("location_short_name").getAsString()));
        assertEquals(List.of(), zones(list));
        // Both the list's data and its adapter must be empty without any resume, so the swipe path
        // updates them itself.
        assertEquals(0, list.adapter.getItemCount());
    }

    @Test
    public void tappingAnAlertShowsItOnTheMapWithItsTypesIconAndTitle() throws Exception {
        app.signIn();
        app.start(AlertActivity.class, new Intent(AppDriver.app(), AlertActivity.class));
        // The first alert in the screen's loaded list is the one that the first row shows.
        com.dorbedex.plus.domain.dto.alert.Data alert = (com.dorbedex.plus.domain.dto.alert.Data) ((AlertActivity) app.activity).alertList.get(0);
        RecyclerView rows = app.view(R.id.recyclerView);
        AppDriver.laidOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.idle();
        AlertMapActivity shown = (AlertMapActivity) app.follow();

        // A one-element array holds the map, because the lambda can only write through an
        // effectively final local.
        GoogleMap[] maps = new GoogleMap[1];
        ((SupportMapFragment) shown.getSupportFragmentManager().findFragmentById(R.id.fragmentMap)).getMapAsync(m -> maps[0] = m);
        app.idle();
        GoogleMap map = maps[0];
        LatLng at = new LatLng(alert.getLattitute(), alert.getLongitute());
        assertEquals(1, map.getMarkers().size());
        assertEquals(at, map.getMarkers().get(0).getPosition());
        assertEquals(at, map.getCameraPosition().target);
        // The camera must centre on the alert at zoom 15 exactly.
        assertEquals(15f, map.getCameraPosition().zoom, 0f);
        // The app's AlertType numbering: 1 AC on, 2 AC off, 3 ignition on, 4 ignition off, 5 over-speed.
        int[] titles = {0, R.string.ac_on, R.string.ac_off, R.string.ignition_on, R.string.ignition_off, R.string.over_speed_alert};
        int[] icons = {0, R.drawable.alert_ac_on, R.drawable.alert_ac_off, R.drawable.alert_ignition_on, R.drawable.alert_ignition_off, R.drawable.alert_over_speed};
        int type = alert.getAlert_type_id().intValue();
        android.view.View card = app.view(R.id.dialog);
        assertEquals(shown.getString(titles[type]), ((TextView) card.findViewById(R.id.tvTitle)).getText().toString());
        // The icon is compared by the resource id the drawable was created from.
        assertEquals(icons[type], Shadows.shadowOf(((ImageView) card.findViewById(R.id.imgAlert)).getDrawable()).getCreatedFromResId());
        assertEquals(alert.getVehicle_name(), ((TextView) card.findViewById(R.id.tvVehicleName)).getText().toString());
    }
}
