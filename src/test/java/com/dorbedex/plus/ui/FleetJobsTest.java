/*
 * Drives the fleet-level screens reached from the dashboard: the list's status filter and search,
 * adding a vehicle, support, device expiry, the geofence list, language, the timed list refresh
 * and back handling. Most cases sign in first, and the More-tab rows are opened through
 * openFromMore. Results are checked both on screen and against the server. fleet calls the
 * multi_dashboard endpoint directly with the session token the app saved under "login_pref", so a
 * save is proven by what the server now returns, not by the UI alone.
 */
package com.dorbedex.plus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.alerts.ui.DashboardAdapter;
import app.alerts.ui.VehicleListAdapter;
import app.di.Language;

import com.dorbedex.plus.AppDriver;
import com.dorbedex.plus.R;
import com.dorbedex.plus.domain.datasource.AppStorageRepo;
import com.dorbedex.plus.domain.dto.dealerDetails.DealerDetailsDto;
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.network.Base;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.ui.viewmodels.MainViewModel;
import com.dorbedex.plus.ui.activity.AddDeviceActivity;
import com.dorbedex.plus.ui.activity.DeviceExpiryActivity;
import com.dorbedex.plus.ui.activity.GeofenceListActivity;
import com.dorbedex.plus.ui.activity.LanguageActivity;
import com.dorbedex.plus.ui.activity.SplashActivity;
import com.dorbedex.plus.ui.activity.SupportActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The fleet list, expiry list, add-vehicle, support, geofence list and language jobs, from the dashboard against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FleetJobsTest {
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.close();
    }

    /** Signs in, opens the More tab and taps the row with this label. */
    private void openFromMore(String row) throws Exception {
        app.signIn();
        ((BottomNavigationView) app.view(R.id.bottomNavigation)).setSelectedItemId(R.id.more);
        // The tab is switched by setting the selected item directly. Idling lets the More screen
        // build before its rows are searched for the label.
        app.idle();
        app.tapLabelled(row);
        // follow moves the driver onto the screen the tap started, so later view lookups and
        // app.activity refer to it.
        app.follow();
    }

    private static List<String> names(RecyclerView.Adapter<?> adapter, List<?> items) {
        List<String> names = new ArrayList<>();
        // Each item is cast to the dashboard Data type, so this helper fits only adapters holding
        // that type. The count check catches items the adapter does not show.
        for (Object item : items) names.add(((Data) item).getVehicle_name());
        assertEquals(items.size(), adapter.getItemCount());
        return names;
    }

    /** The seeded fleet as the stand-in serves it now, read with the app's stored session token. */
    private JsonObject fleet() throws Exception {
        // The token is the one the sign-in stored. If none was stored, string concatenation sends
        // "Bearer null".
        String token = AppDriver.app().getSharedPreferences("login_pref", Context.MODE_PRIVATE).getString("token", null);
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.apiUrl() + "multi_dashboard").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        // getInputStream throws for an error status, so a rejected token fails the case at this
        // point.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void statusCardsAndSearchFilterTheDashboardList() throws Exception {
        app.signIn();
        RecyclerView list = app.view(R.id.rvVehicles);
        VehicleListAdapter adapter = (VehicleListAdapter) list.getAdapter();

        // Tapping a status card narrows adapter.items. The count on the Running card must agree
        // with the single match.
        app.click(R.id.cardRunning);
        // Of the seed, only DL01's track ends while moving.
        assertEquals(List.of("DL01 AB 1234"), names(adapter, adapter.items));
        assertEquals("1", ((TextView) app.view(R.id.tvRunning)).getText().toString());

        app.click(R.id.cardAll);
        // All is chosen first so the search runs over the whole fleet, not the running subset. The
        // lowercase query still matches the uppercase names.
        app.type(R.id.etSearch, "dl0");
        app.idle();
        assertEquals(List.of("DL01 AB 1234", "DL02 CD 5678", "DL03 GH 3456", "DL04 LM 2020"), names(adapter, adapter.items));
    }

    @Test
    public void addVehicleSavesItToTheAccount() throws Exception {
        openFromMore("Add device");
        assertTrue(app.activity instanceof AddDeviceActivity);
        app.type(R.id.etVehicleName, "MH12 ZZ 4321");
        app.type(R.id.etBarcode, "359710000000901");
        ((Spinner) app.view(R.id.spinVehicleType)).setSelection(12); // Taxi, type 13
        app.idle();
        app.click(R.id.btnSubmit);

        assertEquals("Vehicle saved successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(app.activity.isFinishing());
        // saved stays null if no vehicle carries the entered number, and the name check below then
        // throws.
        JsonObject saved = null;
        for (JsonElement v : fleet().getAsJsonArray("data")) {
            if ("359710000000901".equals(v.getAsJsonObject().get("device_imei").getAsString())) saved = v.getAsJsonObject();
        }
        assertEquals("MH12 ZZ 4321", saved.get("vehicle_name").getAsString());
        assertEquals(13, saved.get("vehicle_type_id").getAsInt());
    }

    @Test
    public void addVehicleWithoutANameAsksForIt() throws Exception {
        openFromMore("Add device");
        app.type(R.id.etBarcode, "359710000000901");
        app.click(R.id.btnSubmit);

        assertEquals("Please enter vehicle name", ((EditText) app.view(R.id.etVehicleName)).getError().toString());
        // The server's fleet is still the seed's size, so nothing was added.
        assertEquals(AppDriver.seed().getAsJsonArray("vehicles").size(), fleet().getAsJsonArray("data").size());
    }

    @Test
    public void supportLoadsTheDealerAndBuildsCallAndEmailIntents() throws Exception {
        openFromMore("Support");
        SupportActivity support = (SupportActivity) app.activity;
        // viewModelLazy is read directly to get the dealer result the screen loaded when it
        // opened.
        NetworkResult<Base<DealerDetailsDto>> dealer = ((MainViewModel) support.viewModelLazy.getValue()).getDealerDetailResponse().getValue();
        // On failure, the message is the error text when one exists, otherwise the result itself.
        assertTrue(String.valueOf(dealer.error == null ? dealer : dealer.error.message), dealer instanceof NetworkResult.Success);
        // getData is called twice because the name sits two levels inside the wrapped response.
        assertEquals(AppDriver.seed().getAsJsonObject("dealer").get("Name").getAsString(), dealer.data.getData().getData().getName());

        app.click(R.id.btnCall2); // the dial icon
        androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Choosing the picker's first entry must start a dial intent, not a call.
        picker.getListView().performItemClick(null, 0, 0);
        Intent dial = app.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+910000000000", dial.getDataString());

        app.click(R.id.btnEmail);
        // The started intent wraps the SENDTO intent under EXTRA_INTENT, which is unwrapped here
        // before checking.
        Intent email = app.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("info@support.example", email.getData().getSchemeSpecificPart());
    }

    @Test
    public void deviceExpiryListsTheFleetAndSearchesIt() throws Exception {
        openFromMore("Device expiry");
        assertTrue(app.activity instanceof DeviceExpiryActivity);
        DashboardAdapter adapter = ((DeviceExpiryActivity) app.activity).adapter;
        // Before any search, the expiry list shows every seeded vehicle.
        assertEquals(AppDriver.seed().getAsJsonArray("vehicles").size(), adapter.getItemCount());

        app.type(R.id.etSearch, "hr26");
        app.idle();
        assertEquals(List.of("HR26 EF 9012"), names(adapter, adapter.items));
    }

    @Test
    public void geofenceListShowsTheAccountsZones() throws Exception {
        app.signIn();
        // As the vehicle menu's "geofence" item starts it (LiveTrackMenuHandler item 8).
        GeofenceListActivity list = app.start(GeofenceListActivity.class, new Intent(app.activity, GeofenceListActivity.class));

        // The list is passed through laidOut before its rows are read for visibility and text.
        RecyclerView rows = AppDriver.laidOut((RecyclerView) list.binding.rvList);
        assertTrue(rows.isShown());
        assertEquals(1, list.adapter.getItemCount());
        String zone = AppDriver.seed().getAsJsonArray("geofences").get(0).getAsJsonObject().get("location_short_name").getAsString();
        // The row texts are the failure message. The first seeded zone's short name must appear
        // among them.
        assertTrue(AppDriver.texts(rows).toString(), AppDriver.texts(rows).contains(zone));
    }

    @Test
    public void changingTheLanguageStoresItAndRestartsTheApp() throws Exception {
        openFromMore("Language");
        assertTrue(app.activity instanceof LanguageActivity);
        RecyclerView languages = app.view(R.id.recyclerView);
        // The row at Hindi's enum ordinal is tapped, so the list order must follow the Language
        // enum.
        languages.findViewHolderForAdapterPosition(Language.HINDI.ordinal()).itemView.findViewById(R.id.card).performClick();
        app.click(R.id.btnUpdate);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.idle();

        // The stored language is an int equal to the enum ordinal, read through AppStorageRepo
        // from the same preferences file.
        assertEquals(Language.HINDI.ordinal(), new AppStorageRepo(AppDriver.app().getSharedPreferences("login_pref", Context.MODE_PRIVATE)).getLanguage());
        // After confirming, the next started intent must target SplashActivity.
        assertEquals(SplashActivity.class.getName(), app.nextStarted().getComponent().getClassName());
    }

    @Test
    public void theDashboardListIsFetchedAgainEveryRefreshInterval() throws Exception {
        app.signIn();
        // Requests made before the wait are counted, so the check below sees only fetches that
        // happened during the wait.
        int fetched = app.server.requestsTo("/api/multi_dashboard");
        app.type(R.id.etSearch, "hr26");

        // Ten seconds of main-looper time pass at once, which must cover at least one refresh
        // interval.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        app.idle();
        assertTrue(app.server.requestsTo("/api/multi_dashboard") > fetched);
        // The refreshed list still holds only what the search box selects.
        VehicleListAdapter adapter = (VehicleListAdapter) ((RecyclerView) app.view(R.id.rvVehicles)).getAdapter();
        assertEquals(List.of("HR26 EF 9012"), names(adapter, adapter.items));
    }

    @Test
    public void aDashboardRefreshOnAnExpiredTokenSignsOutToLogin() throws Exception {
        app.signIn();
        // Every token is invalidated on the server, so the next timed fetch is refused.
        app.server.expireAllTokens();

        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        app.idle();
        assertTrue(app.follow() instanceof com.dorbedex.plus.ui.activity.LoginActivity);
        // With a default of true, a missing key fails the check; only a stored false passes.
        assertTrue(!app.app().getSharedPreferences("login_pref", Context.MODE_PRIVATE).getBoolean("isLogin", true));
    }

    @Test
    public void oneBackOnTheFirstTabLeavesTheDashboard() throws Exception {
        app.signIn();
        // One back press on the first tab is enough; no second press or confirmation dialog is
        // expected.
        app.activity.onBackPressed();
        app.idle();
        assertTrue(app.activity.isFinishing());
    }
}
