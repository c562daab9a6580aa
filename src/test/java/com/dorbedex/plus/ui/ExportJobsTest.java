/*
 * Exercises the report screen's Export button for the first dashboard vehicle. Each case opens
 * ReportActivity with a report type and that vehicle's JSON, taps Export, picks a format and
 * checks what follows. start must run first, because it grants the media permission and captures
 * the vehicle string that every report intent carries. export then follows the progress dialog
 * until its open button fires a viewer intent. The CSV case rebuilds the expected rows from the
 * seed track, and two cases cover exports that stop early, on empty data and on a refused
 * permission.
 */
package com.dorbedex.plus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dorbedex.plus.AppDriver;
import com.dorbedex.plus.R;
import com.dorbedex.plus.ui.activity.ReportActivity;

import app.ui.handlers.ReportType2;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The report screen's export button, for the dashboard's first vehicle against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ExportJobsTest {
    private AppDriver app;
    /**
     * Vehicle JSON taken from the first card's "data" extra. It is handed unchanged to each report
     * intent and parsed again in the CSV case for the vehicle's name.
     */
    private String vehicle;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        // Granted before any screen opens, so the export path goes on to write a file. The
        // permission case revokes it only after its report is showing.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        vehicle = app.tapFirstVehicleCard().getStringExtra("data");
    }

    @After
    public void stop() {
        app.close();
    }

    /** Opens the report as the reports list does (ActivityActionHandler 2), with its first preset range loaded. */
    private void openReport(ReportType2 type) {
        app.start(ReportActivity.class, new Intent(AppDriver.app(), ReportActivity.class)
                .putExtra("type", type).putExtra("data", vehicle));
    }

    /** Taps Export and the format choice; returns the file the progress dialog opens and the intent it opens it with. */
    private Intent export(int format) throws Exception {
        app.click(R.id.button);
        ShadowDialog.getLatestDialog().findViewById(format).performClick();
        app.idle();
        Dialog progress = ShadowDialog.getLatestDialog();
        View open = progress.findViewById(R.id.pdf_open);
        // The wait is capped at 20 idle rounds, so a stalled export ends the loop instead of
        // hanging the run. The click below then runs whether or not the button ever became
        // visible.
        for (int i = 0; i < 20 && open.getVisibility() != View.VISIBLE; i++) app.idle();
        while (app.nextStarted() != null) { } // the report maps the results opened
        open.performClick();
        // Intents started earlier were drained just above, so the intent taken here comes from the
        // open click.
        Intent view = app.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        return view;
    }

    @Test
    public void theParkingReportIsExportedAsAPdfAndOpened() throws Exception {
        openReport(ReportType2.PARKING_REPORT);
        Intent view = export(R.id.export_pdf);
        assertEquals("application/pdf", view.getType());
        // The viewer intent's data URI path is read directly as a local file path.
        byte[] pdf = Files.readAllBytes(new File(view.getData().getPath()).toPath());
        assertTrue(pdf.length > 0);
        assertEquals("%PDF", new String(pdf, 0, 4, StandardCharsets.US_ASCII));
    }

    @Test
    public void theParkingReportIsExportedAsCsvWithItsRows() throws Exception {
        openReport(ReportType2.PARKING_REPORT);
        Intent view = export(R.id.export_excel);
        assertEquals("text/csv", view.getType());
        String csv = new String(Files.readAllBytes(new File(view.getData().getPath()).toPath()), StandardCharsets.UTF_8);
        // The stand-in's parking rows: one per stop (ignition off) of the seed track, with its duration.
        String name = JsonParser.parseString(vehicle).getAsJsonObject().get("vehicle_name").getAsString();
        // Each seed track row is read with index 0 as minutes and index 2 as the ignition flag.
        // For example, a stop row with 75 minutes expects "01:15:00".
        int stops = 0;
        JsonArray track = AppDriver.seed().getAsJsonArray("vehicles").get(0).getAsJsonObject().getAsJsonArray("track");
        for (JsonElement row : track) {
            JsonArray r = row.getAsJsonArray();
            if (r.get(2).getAsInt() != 0) continue;
            stops++;
            String duration = String.format("%02d:%02d:00", r.get(0).getAsInt() / 60, r.get(0).getAsInt() % 60);
            // The whole CSV is the failure message. The checks are substring matches, so row order
            // is not tested.
            assertTrue(csv, csv.contains(name + ",") && csv.contains("," + duration + ","));
        }
        // The CSV must hold one header line plus one line per counted stop. trim drops the closing
        // newline before the split.
        assertEquals(1 + stops, csv.trim().split("\n").length);
    }

    @Test
    public void aReportWithNoRowsIsNotExported() throws Exception {
        openReport(ReportType2.DISTANCE_REPORT);
        app.click(R.id.dby); // yesterday only: the seed has no driving then
        app.click(R.id.button);
        ShadowDialog.getLatestDialog().findViewById(R.id.export_pdf).performClick();
        app.idle();
        // After the PDF choice, only this toast is checked; no file or viewer intent is looked
        // for.
        assertEquals("No Data Available for Pdf", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMediaPermissionDeniedOnceIsAskedForAgainOnExport() throws Exception {
        openReport(ReportType2.PARKING_REPORT);
        shadowOf(AppDriver.app()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // A denial plus a true rationale flag models a user who refused once. The case then
        // expects both the explaining toast and a fresh request.
        shadowOf(AppDriver.app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true);
        app.click(R.id.button);
        ShadowDialog.getLatestDialog().findViewById(R.id.export_pdf).performClick();
        app.idle();

        assertEquals("Media permission is needed to export the report", ShadowToast.getTextOfLatestToast());
        // The last permission request must list exactly this one permission and nothing else.
        assertEquals(java.util.List.of(Manifest.permission.READ_MEDIA_IMAGES),
                java.util.Arrays.asList(shadowOf(app.activity).getLastRequestedPermission().requestedPermissions));
    }
}
