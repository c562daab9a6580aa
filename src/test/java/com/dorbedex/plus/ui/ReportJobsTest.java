/*
 * Drives the app's report screens under Robolectric through an AppDriver, which signs in, opens
 * the first dashboard vehicle and follows each activity a tap starts. Every test gets a new driver
 * in start and closes it in stop, so no screen or request count carries over from one test to the
 * next. Expected values are worked out from the seed, the first vehicle's track rows and its
 * today_distance, so the assertions follow whatever the seed holds. Request counts on the server
 * show whether a date range was actually sent.
 */
package com.dorbedex.plus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.plus.AppDriver;
import com.dorbedex.plus.R;
import com.dorbedex.plus.ui.activity.LiveTrackActivity;
import com.dorbedex.plus.ui.activity.ReportActivity;
import com.dorbedex.plus.ui.activity.TripMapActivity;

import app.ui.handlers.ReportType2;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The report jobs, for the dashboard's first vehicle against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {
    /**
     * One driver per test, made before it and closed after it; all views, clicks and request
     * counts go through it.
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

    /** Signs in and taps the first vehicle card; returns the vehicle JSON the app hands on as "data". */
    private String firstVehicle() throws Exception {
        return app.tapFirstVehicleCard().getStringExtra("data");
    }

    /** Signs in, opens the first vehicle's live view and the screen one of its buttons starts; returns the vehicle JSON. */
    private String fromLiveView(int button) throws Exception {
        // The card's intent is kept so its "data" extra can be returned once the live view and the
        // screen its button starts are both open.
        Intent card = app.tapFirstVehicleCard();
        app.start(LiveTrackActivity.class, card);
        app.click(button);
        // follow makes the screen the button started the current one, so the caller's view lookups
        // search that screen and not the live view.
        app.follow();
        return card.getStringExtra("data");
    }

    /** The seed track of the first vehicle: rows of [minutes, speed, ignition, heading]. */
    private static JsonArray track() throws Exception {
        // Index 0 is the vehicle the first dashboard card opens; VehicleJobsTest checks this by
        // its imei and name.
        return AppDriver.seed().getAsJsonArray("vehicles").get(0).getAsJsonObject().getAsJsonArray("track");
    }

    /** The texts of one view in each row the report screen lists. */
    private List<String> shown(int id) {
        // Only rows that laidOut has bound as children are read, so the result holds the laid-out
        // rows and can be shorter than the adapter's count.
        RecyclerView rows = AppDriver.laidOut(app.<RecyclerView>view(R.id.rvList));
        List<String> texts = new ArrayList<>();
        // Every listed row must hold a TextView with the given id.
        for (int i = 0; i < rows.getChildCount(); i++) texts.add(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString());
        return texts;
    }

    /** The parking stops of the seed track as the server times them: the minutes of each ignition-off row. */
    private static List<String> parkingDurations() throws Exception {
        List<String> expected = new ArrayList<>();
        for (JsonElement row : track()) {
            JsonArray r = row.getAsJsonArray();
            // Ignition 0 marks a stop, and its minutes become hh:mm:00; for example, 135 minutes
            // gives 135 / 60 = 2 and 135 % 60 = 15, so "02:15:00". The rows keep track order,
            // which the list must match.
            if (r.get(2).getAsInt() == 0) expected.add(String.format("%02d:%02d:00", r.get(0).getAsInt() / 60, r.get(0).getAsInt() % 60));
        }
        return expected;
    }

    @Test
    public void aReportTypePickedFromTheListListsItsRowsAndARowOpensItsMap() throws Exception {
        fromLiveView(R.id.btnReports);
        RecyclerView types = app.view(R.id.recyclerView);
        AppDriver.laidOut(types);
        // The report type list offers eight types.
        assertEquals(8, types.getAdapter().getItemCount());
        types.getChildAt(1).findViewById(R.id.card).performClick(); // parking report
        // idle runs the work the click posted, so follow finds the started report screen.
        app.idle();
        assertTrue(app.follow() instanceof ReportActivity);

        // The first preset range (yesterday 00:00 to now) is requested at once; its stops are listed, no map opens.
        assertNull(app.nextStarted());
        // The durations must match the seed's ignition-off rows in order and count.
        assertEquals(parkingDurations(), shown(R.id.tvDuration));

        // A tapped stop opens the one-stop map.
        AppDriver.laidOut(app.<RecyclerView>view(R.id.rvList)).getChildAt(0).performClick();
        app.idle();
        // The stop row's click starts the map screen, which follow then returns.
        assertTrue(app.follow() instanceof TripMapActivity);
    }

    @Test
    public void theTripAndSpeedReportsListTheirRows() throws Exception {
        fromLiveView(R.id.btnReports);
        RecyclerView types = AppDriver.laidOut(app.<RecyclerView>view(R.id.recyclerView));
        // Child 7 of the laid-out type list is the speed report card.
        types.getChildAt(7).findViewById(R.id.card).performClick(); // speed report: its warning dialog asks the speed
        app.idle();
        android.app.Dialog speed = ShadowDialog.getLatestDialog();
        ((EditText) speed.findViewById(R.id.etInput)).setText("50");
        speed.findViewById(R.id.btnSubmit).performClick();
        app.idle();
        ReportActivity report = (ReportActivity) app.follow();
        // Submitting the dialog sends exactly one speed report request.
        assertEquals(1, app.server.requestsTo("/api/speed_report"));
        assertTrue(report.reportDataSize > 0);
        // Each row the report counts must be laid out with a maxSpeed view.
        assertEquals(report.reportDataSize, shown(R.id.maxSpeed).size());

        // The same vehicle data, parsed and written back as JSON, opens the trip report; parsing
        // fails the test if the extra is not valid JSON.
        app.start(ReportActivity.class, new Intent(AppDriver.app(), ReportActivity.class)
                .putExtra("type", ReportType2.TRIP_REPORT).putExtra("data", JsonParser.parseString(report.getIntent().getStringExtra("data")).toString()));
        // Starting the screen with the trip type sends one request to the trip endpoint at once.
        assertEquals(1, app.server.requestsTo("/api/get_keyonoff_report"));
        assertFalse(shown(R.id.duration).isEmpty());
    }

    @Test
    public void aCustomRangeSendsThePickedDaysAndRequestConfirmsIt() throws Exception {
        String vehicle = firstVehicle();
        ReportActivity report = app.start(ReportActivity.class, new Intent(AppDriver.app(), ReportActivity.class)
                .putExtra("type", ReportType2.PARKING_REPORT).putExtra("data", vehicle));
        // Opening the screen already requests a preset range, so later counts are measured from
        // this baseline.
        int asked = app.server.requestsTo("/api/get_parking_report");
        app.click(R.id.dateFromButton);
        LocalDate from = LocalDate.now().minusDays(10), to = from.plusDays(1);
        // Picks the from-day at hour 8 and the to-day at hour 18, ten and nine days back.
        app.pickRange(from, 8, to, 18);
        assertEquals(asked + 1, app.server.requestsTo("/api/get_parking_report"));
        // The date string is passed as the message so a failure shows it; LocalDate prints as
        // yyyy-MM-dd, which is followed by the time.
        assertTrue(report.startDate, report.startDate.startsWith(from + " 08:00"));
        assertTrue(report.endDate, report.endDate.startsWith(to + " 18:00"));
        assertEquals(0, app.<RecyclerView>view(R.id.rvList).getAdapter().getItemCount()); // the seed has no stops then

        // Request asks to confirm the range; "Yes" sends it again, "No" opens the range dialog.
        app.click(R.id.btnRequest);
        // Choosing the correct range sends the same request once more, so the count reaches asked
        // + 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.correct_range).performClick();
        app.idle();
        assertEquals(asked + 2, app.server.requestsTo("/api/get_parking_report"));
        app.click(R.id.btnRequest);
        ShadowDialog.getLatestDialog().findViewById(R.id.wrong_range).performClick();
        // The range dialog is recognised by its start date field.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.startDateInput) != null);
    }


    @Test
    public void thePerformanceReportShowsTodaysTotalsAndSpeeds() throws Exception {
        // Opens the performance screen from the live view's button and keeps the vehicle JSON to
        // read today's distance.
        String vehicle = fromLiveView(R.id.btnVpr);

        double distance = JsonParser.parseString(vehicle).getAsJsonObject().get("today_distance").getAsDouble();
        int movingMinutes = 0, maxSpeed = 0;
        for (JsonElement row : track()) {
            JsonArray r = row.getAsJsonArray();
            // Moving minutes add up only rows with ignition on and speed above zero; the top speed
            // is taken over all rows, ignition off included.
            if (r.get(2).getAsInt() == 1 && r.get(1).getAsInt() > 0) movingMinutes += r.get(0).getAsInt();
            maxSpeed = Math.max(maxSpeed, r.get(1).getAsInt());
        }
        assertEquals(String.valueOf((int) distance), text(R.id.tvVprValue1));
        assertEquals(movingMinutes + " min", text(R.id.tvVprValue2));
        // The average is distance over hours, cut to an int; for example, 30 km over 90 minutes
        // gives 90 / 60.0 = 1.5 and 30 / 1.5 = 20, so "20".
        assertEquals(String.valueOf((int) (distance / (movingMinutes / 60.0))), text(R.id.tvVprValue5));
        assertEquals(String.valueOf(maxSpeed), text(R.id.tvVprValue6));
        // The value's parent shows exactly its label and its value, in that order.
        assertEquals(List.of("Average speed (km/h)", text(R.id.tvVprValue5)), AppDriver.texts((android.view.View) app.view(R.id.tvVprValue5).getParent()));
        assertEquals(List.of("Top speed (km/h)", String.valueOf(maxSpeed)), AppDriver.texts((android.view.View) app.view(R.id.tvVprValue6).getParent()));

        // The range button asks for the last seven days, which hold the seed's one day of driving.
        ((TextView) app.view(R.id.tvVprValue1)).setText("");
        // The distance text was just cleared, so seeing it again proves the seven-day reload wrote
        // it.
        app.tapLabelled("Last 7 days");
        assertEquals(String.valueOf((int) distance), text(R.id.tvVprValue1));
    }

    @Test
    public void thePresetRangesListTheirDaysAndTheDistanceTotal() throws Exception {
        String vehicle = firstVehicle();
        // The intent the reports list builds for the distance report (ActivityActionHandler 2).
        app.start(ReportActivity.class, new Intent(AppDriver.app(), ReportActivity.class)
                .putExtra("type", ReportType2.DISTANCE_REPORT).putExtra("data", vehicle));

        app.click(R.id.todayB); // two days ago 00:00 to now: the seed's one day of driving
        double today = JsonParser.parseString(vehicle).getAsJsonObject().get("today_distance").getAsDouble();
        // One row per day with driving, in two decimals; for example, 42.5 becomes "42.50 km".
        // String.format uses the default locale.
        assertEquals(Arrays.asList(String.format("%.2f km", today)), shown(R.id.tvSubtitle));
        // The total line is put together from the app's string resources, so its wording comes
        // from the app and not from the test.
        assertEquals(String.format("%s : %.2f%s", AppDriver.app().getString(R.string.total_distance), today,
                AppDriver.app().getString(R.string.unit_km)), text(R.id.tvTotalDistance));

        app.click(R.id.dby); // yesterday only: the seed has no driving then
        assertEquals(0, shown(R.id.tvSubtitle).size());
    }

    /**
     * Reads the current text of a TextView on the screen the driver is on.
     */
    private String text(int id) {
        return ((TextView) app.view(id)).getText().toString();
    }
}
