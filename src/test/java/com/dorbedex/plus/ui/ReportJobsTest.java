package com.dorbedex.plus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.plus.AppDriver;
import com.dorbedex.plus.R;
import com.dorbedex.plus.ui.activity.LiveTrackActivity;
import com.dorbedex.plus.ui.activity.ReportActivity;
import com.dorbedex.plus.ui.activity.ReportMapActivity;

import app.ui.handlers.ReportType2;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The report jobs, for the dashboard's first vehicle against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {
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
        Intent card = app.tapFirstVehicleCard();
        app.start(LiveTrackActivity.class, card);
        app.click(button);
        app.follow();
        return card.getStringExtra("data");
    }

    /** The seed track of the first vehicle: rows of [minutes, speed, ignition, heading]. */
    private static JsonArray track() throws Exception {
        return AppDriver.seed().getAsJsonArray("vehicles").get(0).getAsJsonObject().getAsJsonArray("track");
    }

    @Test
    public void aReportTypePickedFromTheListOpensItsResultForTheVehicle() throws Exception {
        fromLiveView(R.id.btnReports);
        RecyclerView types = app.view(R.id.recyclerView);
        AppDriver.laidOut(types);
        assertEquals(8, types.getAdapter().getItemCount());
        types.getChildAt(1).findViewById(R.id.card).performClick(); // parking report
        app.idle();
        assertTrue(app.follow() instanceof ReportActivity);

        // The first preset range (yesterday 00:00 to now) is requested at once and its result opens the map.
        Intent map = app.nextStarted();
        assertEquals(ReportMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("359710000000101", map.getStringExtra("id"));
        List<String> expected = new ArrayList<>();
        for (JsonElement row : track()) {
            JsonArray r = row.getAsJsonArray();
            if (r.get(2).getAsInt() == 0) expected.add(String.format("%02d:%02d:00", r.get(0).getAsInt() / 60, r.get(0).getAsInt() % 60));
        }
        List<String> shown = new ArrayList<>();
        for (JsonElement row : rows(map)) {
            shown.add(row.getAsJsonObject().get("parking_duration").getAsString());
        }
        assertEquals(expected, shown);
    }

    @Test
    public void thePerformanceReportShowsTodaysTotalsAndSpeeds() throws Exception {
        String vehicle = fromLiveView(R.id.btnVpr);

        double distance = JsonParser.parseString(vehicle).getAsJsonObject().get("today_distance").getAsDouble();
        int movingMinutes = 0, maxSpeed = 0;
        for (JsonElement row : track()) {
            JsonArray r = row.getAsJsonArray();
            if (r.get(2).getAsInt() == 1 && r.get(1).getAsInt() > 0) movingMinutes += r.get(0).getAsInt();
            maxSpeed = Math.max(maxSpeed, r.get(1).getAsInt());
        }
        assertEquals(String.valueOf((int) distance), text(R.id.tvVprValue1));
        assertEquals(movingMinutes + " min", text(R.id.tvVprValue2));
        assertEquals(String.valueOf((int) (distance / (movingMinutes / 60.0))), text(R.id.tvVprValue5));
        assertEquals(String.valueOf(maxSpeed), text(R.id.tvVprValue6));
        assertEquals(List.of("Average speed (km/h)", text(R.id.tvVprValue5)), AppDriver.texts((android.view.View) app.view(R.id.tvVprValue5).getParent()));
        assertEquals(List.of("Top speed (km/h)", String.valueOf(maxSpeed)), AppDriver.texts((android.view.View) app.view(R.id.tvVprValue6).getParent()));

        // The range button asks for the last seven days, which hold the seed's one day of driving.
        ((TextView) app.view(R.id.tvVprValue1)).setText("");
        app.tapLabelled("Last 7 days");
        assertEquals(String.valueOf((int) distance), text(R.id.tvVprValue1));
    }

    @Test
    public void thePresetRangesAskTheServerForTheirDays() throws Exception {
        String vehicle = firstVehicle();
        // The intent the reports list builds for the distance report (ActivityActionHandler 2).
        app.start(ReportActivity.class, new Intent(AppDriver.app(), ReportActivity.class)
                .putExtra("type", ReportType2.DISTANCE_REPORT).putExtra("data", vehicle));
        app.nextStarted(); // the first preset's result

        app.click(R.id.todayB); // two days ago 00:00 to now: the seed's one day of driving
        JsonArray days = rows(app.nextStarted());
        assertEquals(1, days.size());
        assertEquals(JsonParser.parseString(vehicle).getAsJsonObject().get("today_distance").getAsDouble(),
                days.get(0).getAsJsonObject().get("odometer_difference").getAsDouble(), 0.01);

        app.click(R.id.dby); // yesterday only: the seed has no driving then
        assertEquals(0, rows(app.nextStarted()).size());
    }

    /** The report rows the screen hands to the map it opens. */
    private static JsonArray rows(Intent map) {
        return JsonParser.parseString(map.getStringExtra("trip")).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("data");
    }

    private String text(int id) {
        return ((TextView) app.view(id)).getText().toString();
    }
}
