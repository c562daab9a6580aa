/*
 * Drives the key on/off report export end to end under Robolectric and checks both of its outputs.
 * export builds a ReportPdfViewModel from Retrofit services and the activity's shared preferences,
 * plus a started PdfReportWriter. It hands the view model a two-row KeyOnOffResponse and polls
 * until the save callback delivers a file. The test reads the PDF back as text with PdfBox and
 * checks headers and cells, then checks the CSV line by line.
 */
package com.dorbedex.plus.ui.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.dorbedex.plus.domain.datasource.AppStorageRepo;
import com.dorbedex.plus.domain.dto.report.keyOnKeyOff.Data;
import com.dorbedex.plus.domain.dto.report.keyOnKeyOff.KeyOnOffResponse;
import com.dorbedex.plus.network.ApiService;
import com.dorbedex.plus.network.ApiServiceImpl;
import com.dorbedex.plus.network.GeolineApiService;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import app.di.DocType;
import app.pdf.PdfReportWriter;
import app.ui.handlers.PdfFileSavedHandler;
import app.ui.handlers.PdfGenerationCallback;
import app.ui.handlers.ReportType2;
import kotlin.Unit;
import retrofit2.Retrofit;

/** The report export as ReportActionHandler runs it: a key on/off report to a PDF table and a CSV sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReportPdfViewModelTest {
    /**
     * The second row traces into the CSV line checked below. Its 8th argument becomes Start Time,
     * the 4th End Time, the 1st Average Speed, the 3rd Duration, the 7th Max Speed and the 2nd
     * Distance. The 9th and 10th become the Start Address "28.61, 77.2", and the 5th and 6th the
     * End Address "28.7, 77.1".
     */
    private final List<Data> rows = Arrays.asList(
            new Data("32", "12.5", "00:40", "2026-12-13 08:40:00", 28.61, 77.2, "61", "2026-12-13 08:00:00", 28.7041, 77.1025, 7, "DL01AB1234"),
            new Data("28", "3.1", "00:12", "2026-12-13 18:12:00", 28.7, 77.1, "44", "2026-12-13 18:00:00", 28.61, 77.2, 7, "DL01AB1234"));

    /**
     * Every call builds its own activity, view model and writer, so the PDF and CSV runs share no
     * state. The result is the first file the save callback receives, and the assertion fails if
     * none arrives within 10 seconds.
     */
    private File export(DocType docType) throws InterruptedException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1/").build();
        ReportPdfViewModel viewModel = new ReportPdfViewModel(
                new ApiServiceImpl(retrofit.create(ApiService.class), retrofit.create(GeolineApiService.class)),
                new AppStorageRepo(activity.getSharedPreferences("login_pref", Context.MODE_PRIVATE)));
        PdfReportWriter writer = new PdfReportWriter(activity, rows.size());
        writer.start();
        // A one-element array lets the lambda store the file, since a Java lambda can only capture
        // effectively final locals.
        File[] saved = new File[1];
        PdfFileSavedHandler onSaved = new PdfFileSavedHandler(writer, docType, 1);
        // The lambda keeps the file for the wait loop below and passes it on to the
        // PdfFileSavedHandler. It returns Unit.INSTANCE because the callback's type returns
        // Kotlin's Unit.
        viewModel.generateReportPdf(docType, ReportType2.values()[0], new PdfGenerationCallback(writer, 1), file -> {
            saved[0] = file;
            onSaved.invoke(file);
            return Unit.INSTANCE;
        }, new KeyOnOffResponse(rows, 200, true));
        // Each pass idles the main looper so that work posted to it runs on this thread. It then
        // sleeps 10 ms so that work on other threads can progress before the next check.
        long deadline = System.currentTimeMillis() + 10000;
        while (saved[0] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(saved[0]);
        return saved[0];
    }

    @Test
    public void writesThePdfTableAndTheCsvSheet() throws Exception {
        File pdf = export(DocType.PDF);
        String text;
        try (PDDocument document = PDDocument.load(pdf)) {
            text = new PDFTextStripper().getText(document);
        }
        for (String cell : new String[]{"Start Time", "Max Speed", "2026-12-13 08:00:00", "2026-12-13 18:12:00", "12.5", "28.7041, 77.1025"}) {
            assertTrue(cell + " in " + text, text.contains(cell));
        }

        // The CSV holds a header line plus one line per row, so two rows give three lines and
        // index 2 is the second row.
        List<String> lines = Files.readAllLines(export(DocType.EXCEL).toPath());
        assertEquals(rows.size() + 1, lines.size());
        assertEquals("Start Time,End Time,Average Speed,Duration,Max Speed,Distance,Start Address,End Address", lines.get(0));
        assertEquals("2026-12-13 18:00:00,2026-12-13 18:12:00,28,00:12,44,3.1,\"28.61, 77.2\",\"28.7, 77.1\"", lines.get(2));
    }
}
