/*
 * Checks the history replay screen and the maps opened from reports. Each screen's map is read
 * through its SupportMapFragment, and its markers and polylines are compared with what the
 * screen's view model got from the server. The replay cases start ReplayHistoryActivity with the
 * first vehicle's JSON, then seek, pick the least stop interval, and change speed, range and
 * playback state. The report cases first open ReportActivity and take its rows through Gson, then
 * either tap a row or start a map screen with those rows. Marker lists are compared in order, so
 * each case also fixes the order in which markers are added.
 */
package com.dorbedex.plus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.di.DateFormat2;
import app.support.DateFormatter;

import com.dorbedex.plus.AppDriver;
import com.dorbedex.plus.R;
import com.dorbedex.plus.ui.activity.ReplayHistoryActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.dorbedex.plus.domain.dto.playBackReport.Playback;
import app.ui.account.MinuteIntervalFragment;
import app.timer.PlaybackState;
import org.robolectric.Shadows;
import android.widget.SeekBar;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorbedex.plus.ui.activity.ReportActivity;
import com.dorbedex.plus.ui.activity.ReportMapActivity;
import com.dorbedex.plus.ui.activity.StoppageReportMapActivity;
import com.dorbedex.plus.ui.activity.TripMapActivity;
import app.ui.handlers.ReportType2;
import com.google.gson.JsonElement;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The history replay and report-map jobs on the stand-in map, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HistoryMapJobsTest {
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
        // Taps the first dashboard card and keeps only the "data" extra of the intent it starts.
        return app.tapFirstVehicleCard().getStringExtra("data");
    }

    /** The stand-in map of the screen's map fragment. */
    private GoogleMap mapOf(androidx.fragment.app.FragmentActivity screen) {
        // getMapAsync delivers the map through a callback. The one-element array lets the lambda
        // store it, and the idle lets the callback run before the map is returned.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        app.idle();
        // This is still null if the callback never ran.
        return map[0];
    }

    /** The positions of the map's markers. */
    private static List<LatLng> markers(GoogleMap map) {
        List<LatLng> positions = new ArrayList<>();
        // The order follows getMarkers, which the callers' ordered assertions rely on.
        for (Marker m : map.getMarkers()) positions.add(m.getPosition());
        return positions;
    }

    @Test
    public void replayDrawsTodaysRouteTheSeekBarMovesTheCarAndPickedStopsStartThePlayback() throws Exception {
        // The live view's history button starts the replay with the vehicle's data (LiveTrackClickListener 3).
        ReplayHistoryActivity replay = app.start(ReplayHistoryActivity.class,
                new Intent(AppDriver.app(), ReplayHistoryActivity.class).putExtra("data", firstVehicle()));
        GoogleMap map = mapOf(replay);

        // Today's playback from the server, drawn as one line through its distinct positions, with start and finish flags.
        List<LatLng> route = new ArrayList<>();
        for (Playback p : replay.getViewModel().getPlayBackReportResponse().getValue().data.getData().getPlayback()) {
            // Only consecutive repeats are dropped, so a point revisited later stays in the route;
            // positions A, A, B, A give A, B, A.
            if (route.isEmpty() || !route.get(route.size() - 1).equals(p.getLatLng())) route.add(p.getLatLng());
        }
        assertTrue(route.size() > 2);
        assertEquals(1, map.getPolylines().size());
        assertEquals(route, map.getPolylines().get(0).getPoints());
        // The car (first marker) waits at the start.
        assertEquals(Arrays.asList(route.get(0), route.get(0), route.get(route.size() - 1)), markers(map));

        // Seeking puts the car on that point of the route,
        SeekBar seek = app.view(R.id.seekBar);
        // The seek bar's max is the last route index, so each progress value names one point;
        // progress 10 means route index 10.
        assertEquals(route.size() - 1, seek.getMax());
        seek.setProgress(10);
        app.idle();
        // Only the car marker moves; the two flags keep the first and last points.
        assertEquals(Arrays.asList(route.get(10), route.get(0), route.get(route.size() - 1)), markers(map));
        // with the time and speed of that point of the playback.
        assertEquals(String.valueOf(replay.pathPoints.get(10).getSpeed()), app.<TextView>view(R.id.speedText).getText().toString());
        // The time text must equal DateFormatter's FULL_DATE_TIME form of that point's device
        // time.
        assertEquals(DateFormatter.format(replay.pathPoints.get(10).getDevice_datetime(), DateFormat2.FULL_DATE_TIME),
                app.<TextView>view(R.id.timeText).getText().toString());

        // Picking the least stop duration (the stops button's MinuteIntervalFragment) asks for the stops, then plays on from there.
        pickLeastStop(replay);
        // The expected stops are the seed rows with ignition 0, with index 0 as minutes; for
        // example, 130 gives "02:10:00".
        List<String> parked = new ArrayList<>();
        for (JsonElement row : AppDriver.seed().getAsJsonArray("vehicles").get(0).getAsJsonObject().getAsJsonArray("track")) {
            JsonArray r = row.getAsJsonArray();
            if (r.get(2).getAsInt() == 0) parked.add(String.format("%02d:%02d:00", r.get(0).getAsInt() / 60, r.get(0).getAsInt() % 60));
        }
        List<String> stops = new ArrayList<>();
        for (com.dorbedex.plus.domain.dto.stoppagePoint.Data stop : replay.getViewModel().getStoppagePointResponse().getValue().data.getData()) {
            stops.add(stop.getParking_duration());
        }
        // The server's stop list must match these durations in both order and count.
        assertEquals(parked, stops);
        // After the pick, playback has moved past the seek point, and the car sits on the route
        // point the progress names.
        assertTrue(seek.getProgress() > 10);
        assertEquals(route.get(seek.getProgress()), map.getMarkers().get(0).getPosition());
    }

    /** Picks "1 Min" in the stops button's MinuteIntervalFragment. */
    private void pickLeastStop(ReplayHistoryActivity replay) {
        app.click(R.id.btnStops);
        // The sheet is looked up by the tag "stoppagePoint", so it must already be attached after
        // the click.
        MinuteIntervalFragment sheet = (MinuteIntervalFragment) replay.getSupportFragmentManager().findFragmentByTag("stoppagePoint");
        RecyclerView minutes = (RecyclerView) sheet.binding.recyclerView;
        AppDriver.laidOut(minutes);
        // The first laid-out child is taken as the shortest interval.
        minutes.getChildAt(0).findViewById(R.id.controlLayout).performClick(); // "1 Min"
        app.idle();
    }

    @Test
    public void replayShowsTheTotalDistanceAndTheStopsWithTheirDurationsAndAddresses() throws Exception {
        ReplayHistoryActivity replay = app.start(ReplayHistoryActivity.class,
                new Intent(AppDriver.app(), ReplayHistoryActivity.class).putExtra("data", firstVehicle()));
        GoogleMap map = mapOf(replay);
        // The expected label is total_distance_travelled_today filled with the String.valueOf text
        // of the server's total.
        Double total = replay.getViewModel().getPlayBackReportResponse().getValue().data.getData().getTotal_distance();
        assertEquals(AppDriver.app().getString(R.string.total_distance_travelled_today, String.valueOf(total)),
                app.<TextView>view(R.id.totalDistanceText).getText().toString());

        pickLeastStop(replay);
        List<com.dorbedex.plus.domain.dto.stoppagePoint.Data> stops = replay.getViewModel().getStoppagePointResponse().getValue().data.getData();
        // More than one stop is required, so the marker check below covers several positions.
        assertTrue(stops.size() > 1);
        for (com.dorbedex.plus.domain.dto.stoppagePoint.Data stop : stops) {
            // Coordinates go through String.valueOf before parsing, which works whatever type the
            // getters return.
            LatLng at = new LatLng(Double.parseDouble(String.valueOf(stop.getStart_latitude())), Double.parseDouble(String.valueOf(stop.getStart_longitude())));
            String title = null;
            // Among markers at the stop's position, the last one with a title is kept; if none has
            // one, title stays null and the check below fails.
            for (Marker m : map.getMarkers()) if (m.getPosition().equals(at) && m.getTitle() != null) title = m.getTitle();
            // (?s) lets the pattern span line breaks. The title needs the duration and a non-blank
            // character after "Address : ".
            assertTrue(title, title.contains("Duration : " + stop.getParking_duration()) && title.matches("(?s).*Address : \\S.*"));
        }
    }

    @Test
    public void replaysWeekPresetSpeedDialogAndCustomRange() throws Exception {
        ReplayHistoryActivity replay = app.start(ReplayHistoryActivity.class,
                new Intent(AppDriver.app(), ReplayHistoryActivity.class).putExtra("data", firstVehicle()));
        GoogleMap map = mapOf(replay);
        // The week preset asks from a week ago, 00:00, and its route is drawn.
        app.click(R.id.monthButton);
        // The week preset sets startTime to the date a week ago at midnight.
        assertEquals(DateFormatter.dateOneWeekAgo() + " 00:00:00", replay.startTime);
        assertTrue(replay.getViewModel().getPlayBackReportResponse().getValue() instanceof com.dorbedex.plus.network.NetworkResult.Success);
        assertEquals(1, map.getPolylines().size());

        // The speed dialog: 2x plays each step in half the time.
        app.click(R.id.firstLayout);
        android.app.Dialog speed = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The dialog opens with the speed currently in use already checked.
        assertTrue(((android.widget.RadioButton) speed.findViewById(R.id.speedOption3)).isChecked()); // 1x, the speed in use
        speed.findViewById(R.id.speedOption1).performClick();
        speed.findViewById(R.id.btnApply).performClick();
        // After Apply, speedOption1 leaves the car animation at 500 ms per step.
        assertEquals(500, replay.getAnimateCar().getDurationMillis());
        app.click(R.id.firstLayout);
        // Reopening the dialog shows that the chosen option was kept.
        assertTrue(((android.widget.RadioButton) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.speedOption1)).isChecked());

        // A custom range from the range button's dialog asks for the picked days.
        app.click(R.id.btnRange);
        java.time.LocalDate from = java.time.LocalDate.now().minusDays(3);
        // pickRange takes a start day and hour, then an end day and hour; here both days are three
        // days back, from 08 to 18.
        app.pickRange(from, 8, from, 18);
        // startsWith leaves the seconds unchecked.
        assertTrue(replay.startTime, replay.startTime.startsWith(from + " 08:00"));
        assertTrue(replay.endTime, replay.endTime.startsWith(from + " 18:00"));
    }


    @Test
    public void replaysPlayButtonRunsTheRouteToItsEndRestartsAndPauses() throws Exception {
        ReplayHistoryActivity replay = app.start(ReplayHistoryActivity.class,
                new Intent(AppDriver.app(), ReplayHistoryActivity.class).putExtra("data", firstVehicle()));
        GoogleMap map = mapOf(replay);
        List<LatLng> route = map.getPolylines().get(0).getPoints();
        SeekBar seek = app.view(R.id.seekBar);
        android.widget.ImageView play = app.view(R.id.playIcon);

        // Play: the car goes step by step to the route's end.
        app.click(R.id.playIcon);
        // Idling runs the queued animation to completion, so play ends on the final point with the
        // state set to RESTART.
        app.idle();
        assertEquals(PlaybackState.RESTART, replay.getAnimateCar().state.getValue());
        assertEquals(route.size() - 1, seek.getProgress());
        assertEquals(route.get(route.size() - 1), map.getMarkers().get(0).getPosition());

        // Restart: back at the route's first point, paused, and the button shows play.
        app.click(R.id.ivReplay);
        app.idle();
        // Restart rewinds to progress 0 and pauses instead of playing again.
        assertEquals(0, seek.getProgress());
        assertEquals(route.get(0), map.getMarkers().get(0).getPosition());
        assertEquals(PlaybackState.PAUSE, replay.getAnimateCar().state.getValue());
        assertEquals(R.drawable.ic_play, Shadows.shadowOf(play.getDrawable()).getCreatedFromResId());

        // Play shows pause; paused at once, the car stays where it is while time passes.
        play.performClick();
        // While playing, the icon is the platform's pause drawable; when paused it is the app's
        // ic_play.
        assertEquals(android.R.drawable.ic_media_pause, Shadows.shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        // The second click pauses before any step, so the idle leaves progress and car at the
        // start.
        app.idle();
        assertEquals(PlaybackState.PAUSE, replay.getAnimateCar().state.getValue());
        assertEquals(0, seek.getProgress());
        assertEquals(route.get(0), map.getMarkers().get(0).getPosition());
    }

    @Test
    public void anOverspeedRowOnTheMapShowsItsRouteAndTheCar() throws Exception {
        String vehicle = firstVehicle();
        // The reports list's intent for the over-speed report with the speed asked in its warning dialog.
        ReportActivity report = app.start(ReportActivity.class, new Intent(AppDriver.app(), ReportActivity.class)
                .putExtra("type", ReportType2.OVER_SPEED_REPORT).putExtra("data", vehicle).putExtra("overSpeed", "50"));
        // The first row of the over-speed report for the limit of 50, which is passed as a string
        // extra.
        JsonObject row = rowsOf(report).get(0).getAsJsonObject();
        // A tapped row opens the report map with that row.
        AppDriver.laidOut(app.<RecyclerView>view(R.id.rvList)).getChildAt(0).performClick();
        // follow returns the map screen that the row tap started.
        ReportMapActivity screen = (ReportMapActivity) app.follow();
        GoogleMap map = mapOf(screen);

        // The server's playback for the row's time span is drawn as the route, between start and end flags, with the car at the start.
        List<LatLng> route = new ArrayList<>();
        for (Playback p : screen.getMainViewModel().getPlayBackReportResponse().getValue().data.getData().getPlayback()) route.add(p.getLatLng());
        LatLng start = new LatLng(row.get("start_latitude").getAsDouble(), row.get("start_longitude").getAsDouble());
        LatLng end = new LatLng(row.get("end_latitude").getAsDouble(), row.get("end_longitude").getAsDouble());
        // The server's playback must run exactly from the row's start position to its end
        // position.
        assertEquals(start, route.get(0));
        assertEquals(end, route.get(route.size() - 1));
        assertEquals(1, map.getPolylines().size());
        route.add(end); // the line is closed at the row's end position
        assertEquals(route, map.getPolylines().get(0).getPoints());
        // Markers in order: start flag, end flag, then the car at the start.
        assertEquals(Arrays.asList(start, end, start), markers(map));
    }

    /** The rows of the report the screen lists. */
    private static JsonArray rowsOf(ReportActivity report) {
        // reportData is turned back into JSON, and its "data" array is used as the rows.
        return new Gson().toJsonTree(report.reportData).getAsJsonObject().getAsJsonArray("data");
    }

    /** Runs the parking report from the reports list's intent; returns its screen. */
    private ReportActivity parkingReport() throws Exception {
        String vehicle = firstVehicle();
        return app.start(ReportActivity.class, new Intent(AppDriver.app(), ReportActivity.class)
                .putExtra("type", ReportType2.PARKING_REPORT).putExtra("data", vehicle));
    }

    @Test
    public void theParkingStopsOnTheMapShowOneMarkerEachAndATappedStopsDetails() throws Exception {
        ReportActivity report = parkingReport();
        JsonArray rows = rowsOf(report);
        // The rows go in as a JSON string, with the vehicle name from the report's vehicleData.
        StoppageReportMapActivity screen = app.start(StoppageReportMapActivity.class, new Intent(AppDriver.app(), StoppageReportMapActivity.class)
                .putExtra("stoppage", rows.toString()).putExtra("number", report.vehicleData.getVehicle_name()));
        GoogleMap map = mapOf(screen);
        List<LatLng> stops = new ArrayList<>();
        for (JsonElement r : rows) {
            stops.add(new LatLng(r.getAsJsonObject().get("start_latitude").getAsDouble(), r.getAsJsonObject().get("start_longitude").getAsDouble()));
        }
        assertTrue(stops.size() > 1);
        // There must be one marker per row, in row order.
        assertEquals(stops, markers(map));

        // Tapping the last stop shows its parking time.
        map.clickMarker(map.getMarkers().get(stops.size() - 1));
        app.idle();
        assertEquals(rows.get(stops.size() - 1).getAsJsonObject().get("parking_duration").getAsString(),
                screen.getBinding().info.idleDuration.getText().toString());
    }

    @Test
    public void oneStopOnTheTripMapShowsItsMarkerAndDetails() throws Exception {
        // Row index 1 is read here and child 1 is tapped below, so both must refer to the same
        // stop.
        JsonObject stop = rowsOf(parkingReport()).get(1).getAsJsonObject();
        // A tapped report row opens the one-stop map with that row (ReportActionHandler 4).
        AppDriver.laidOut(app.<RecyclerView>view(R.id.rvList)).getChildAt(1).performClick();
        TripMapActivity screen = (TripMapActivity) app.follow();
        GoogleMap map = mapOf(screen);
        // Only the tapped stop's marker is drawn.
        assertEquals(Arrays.asList(new LatLng(stop.get("start_latitude").getAsDouble(), stop.get("start_longitude").getAsDouble())), markers(map));
        assertEquals(stop.get("parking_duration").getAsString(), screen.getBinding().info.idleDuration.getText().toString());
    }
}
