/*
 * Tests the trip list of vehicle 101 on a trip that each test's setup creates through the app's
 * own ApiServiceImpl. The setup signs in, stores the returned token in the "login_pref"
 * preferences, starts a trip, ends it with the id the start returned, then opens TripListActivity
 * for device 101. await turns each of the app's Kotlin request flows into a plain value by running
 * runBlocking on another thread while the main looper keeps idling. The tests check the listed
 * card, the named report download, opening a trip on the map and a past range with no trips.
 */
package com.dorbedex.plus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.plus.AppDriver;
import com.dorbedex.plus.R;
import com.dorbedex.plus.domain.datasource.AppStorageRepo;
import com.dorbedex.plus.domain.dto.geoline.auth.AuthRequest;
import com.dorbedex.plus.domain.dto.geoline.auth.AuthResponse;
import com.dorbedex.plus.domain.dto.geoline.endTrip.EndTripRequest;
import com.dorbedex.plus.domain.dto.geoline.endTrip.EndTripResponse;
import com.dorbedex.plus.domain.dto.geoline.startTrip.StartTripRequest;
import com.dorbedex.plus.domain.dto.geoline.startTrip.StartTripResponse;
import com.dorbedex.plus.network.ApiService;
import com.dorbedex.plus.network.ApiServiceImpl;
import com.dorbedex.plus.network.GeolineApiService;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.ui.activity.CustomTripMapActivity;
import com.dorbedex.plus.ui.activity.TripListActivity;

import app.di.SingletonComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The trip list of the seed's first vehicle, with the trip service token obtained through
 * the app's ApiServiceImpl.authUser and one trip started and ended through it.
 */
@RunWith(RobolectricTestRunner.class)
public class TripJobsTest {
    /**
     * A new driver for each test, closed after it.
     */
    private AppDriver app;
    /**
     * The list screen opened in setup, kept so tests can read its chosen dates and its view model.
     */
    private TripListActivity trips;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        // The app's Hilt singleton component supplies the same ApiService and GeolineApiService
        // the app is built with.
        SingletonComponent component = (SingletonComponent) ((GeneratedComponentManager<?>) AppDriver.app()).generatedComponent();
        ApiServiceImpl api = new ApiServiceImpl((ApiService) component.apiServiceProvider.get(),
                (GeolineApiService) component.geolineApiServiceProvider.get());
        // The auth response's data is the token the trip service calls need.
        AuthResponse auth = await(api.authUser(new AuthRequest("demo@example.com", "demo1234")));
        // The token is stored before the trip calls below and before the list screen opens.
        new AppStorageRepo(AppDriver.app().getSharedPreferences("login_pref", Context.MODE_PRIVATE)).setUserAuthToken(auth.getData());
        // The seed has no trips: one from the India Gate start of vehicle 101 to a named end.
        StartTripResponse started = await(api.startTrip(new StartTripRequest("India Gate", 101, "28.6129", "77.2295", 0, 1)));
        // The end call names the started trip by its inserted id, which comes back as a string and
        // is parsed here.
        EndTripResponse ended = await(api.endTrip(new EndTripRequest("Connaught Place", 101, "28.6315", "77.2167",
                Integer.parseInt(started.getData().getInsertedId()))));
        assertEquals("Trip ended", ended.getMessage());
        // deviceId 101 matches the vehicle the trip was created for.
        trips = app.start(TripListActivity.class, new Intent(AppDriver.app(), TripListActivity.class).putExtra("deviceId", 101));
    }

    @After
    public void stop() {
        app.close();
    }

    /** The first value of one of the app's request flows, collected off the main thread while it idles. */
    @SuppressWarnings("unchecked")
    private <T> T await(Flow<?> flow) throws Exception {
        // Suspends until the flow gives its first value; the second argument is the continuation
        // that runBlocking supplies.
        Function2<Object, Object, Object> first = (scope, done) -> FlowKt.first(flow, (kotlin.coroutines.Continuation) done);
        // runBlocking runs on its own thread because the main thread must keep idling, so
        // main-looper work the request waits on can run.
        FutureTask<Object> call = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) first));
        new Thread(call).start();
        while (!call.isDone()) app.idle();
        // The first value must be a NetworkResult, and its data is cast to whatever type the
        // caller expects.
        return (T) ((NetworkResult<?>) call.get()).data;
    }

    private RecyclerView shownTrips() {
        // Lays the list out so its view holders exist before cards are read.
        return AppDriver.laidOut(app.<RecyclerView>view(R.id.recyclerView));
    }

    @Test
    public void theFirstTabListsTheVehiclesTrip() {
        RecyclerView list = shownTrips();
        // Exactly the one trip made in setup is listed.
        assertEquals(1, list.getAdapter().getItemCount());
        android.view.View card = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("DL01 AB 1234", ((TextView) card.findViewById(R.id.tvVehicleNo)).getText().toString());
        assertEquals("India Gate", ((TextView) card.findViewById(R.id.tvStartAddress)).getText().toString());
        assertEquals("Connaught Place", ((TextView) card.findViewById(R.id.tvEndAddress)).getText().toString());
        // Started as type 1, a personal trip.
        assertEquals(AppDriver.app().getString(R.string.personal), ((TextView) card.findViewById(2131297222)).getText().toString());
    }

    @Test
    public void theDownloadIsSavedUnderTheNameGiven() throws Exception {
        Shadows.shadowOf(AppDriver.app()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // The download folder is made first so the report file can be written into it.
        File folder = new File(Environment.getExternalStorageDirectory(), "download");
        folder.mkdirs();
        app.click(R.id.imgEdit);
        android.app.Dialog named = ShadowDialog.getLatestDialog();
        ((EditText) named.findViewById(R.id.inputField)).setText("trips-101");
        named.findViewById(R.id.confirmButton).performClick();
        app.idle();
        assertEquals("Report downloaded", ShadowToast.getTextOfLatestToast());
        String report = new String(Files.readAllBytes(new File(folder, "trips-101.xlsx").toPath()), StandardCharsets.UTF_8);
        // The saved text must hold the vehicle number as a field and both addresses, quoted and
        // side by side.
        assertTrue(report, report.contains(",DL01 AB 1234,") && report.contains("\"India Gate\",\"Connaught Place\""));
    }

    @Test
    public void anEmptyReportNameIsRefusedAndTheDialogStays() {
        Shadows.shadowOf(AppDriver.app()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        app.click(R.id.imgEdit);
        android.app.Dialog named = ShadowDialog.getLatestDialog();
        // Nothing is typed, so confirming is refused with a toast and the dialog stays open.
        named.findViewById(R.id.confirmButton).performClick();
        assertEquals(AppDriver.app().getString(R.string.please_enter_report_name), ShadowToast.getTextOfLatestToast());
        assertTrue(named.isShowing());
    }

    @Test
    public void aTripRowOpensItOnTheMap() throws Exception {
        // Tapping the one listed trip starts the map screen with that trip as its "data".
        shownTrips().findViewHolderForAdapterPosition(0).itemView.performClick();
        app.idle();
        assertTrue(app.follow() instanceof CustomTripMapActivity);
        assertTrue(app.activity.getIntent().getStringExtra("data").contains("\"StartAddress\":\"India Gate\""));
    }

    @Test
    public void aPastRangeFromTheDialogListsNoTrips() {
        // Baseline of list requests, since opening the screen already asked for trips.
        int listed = app.server.requestsTo("/places/v1/Trip/TripList");
        app.click(R.id.imgAction);
        java.time.LocalDate from = java.time.LocalDate.now().minusDays(10), to = from.plusDays(1);
        // Picks 08:00 on the from-day and 18:00 on the to-day.
        app.pickRange(from, 8, to, 18);

        assertEquals(listed + 1, app.server.requestsTo("/places/v1/Trip/TripList"));
        // The colon after the minutes is checked, while the seconds are left open.
        assertTrue(trips.startDate, trips.startDate.startsWith(from + " 08:00:"));
        assertTrue(trips.endDate, trips.endDate.startsWith(to + " 18:00:"));
        // The server answers the empty range with this message, and the list is cleared.
        assertEquals("No trips found", trips.getViewModel().getTripListResponse().getValue().data.getMessage());
        assertEquals(0, shownTrips().getAdapter().getItemCount());
    }

}
