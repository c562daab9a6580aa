/*
 * Shows and updates a non-cancelable progress dialog while a report is written, then lets the user
 * open the saved file. Calls must come in order: start() inflates the views and creates the
 * dialog, onProgress() moves the bar and count, and onFileSaved() fills the bar, shows the path
 * and reveals the open button. Before start(), the other two return at once because the views and
 * dialog are still null. Opening dismisses the dialog whether or not a viewer app was found.
 */
package app.pdf;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorbedex.plus.R;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import java.io.File;

import app.di.DocType;
import app.support.ViewUtils;

/**
 * The report export's progress dialog: started before ReportPdfViewModel.generateReportPdf runs,
 * it counts the written rows out of rowCount and, once the file is saved, offers to open it.
 */
public final class PdfReportWriter {
    public final Context context;
    /**
     * The bar's maximum and the denominator of the count text; 250 shows "Generating report 0/250"
     * at start.
     */
    public final int rowCount;
    public AlertDialog dialog;
    private TextView text;
    private ProgressBar progressBar;
    private Button openButton;

    public PdfReportWriter(Context context, int rowCount) {
        this.context = context;
        this.rowCount = rowCount;
    }

    /** Readies the PDF library (its fonts are the app's assets) and shows the progress dialog. */
    public final void start() {
        PDFBoxResourceLoader.init(context.getApplicationContext());
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pdf_progress, null);
        text = view.findViewById(R.id.pdf_progress_text);
        progressBar = view.findViewById(R.id.pdf_progress_bar);
        openButton = view.findViewById(R.id.pdf_open);
        progressBar.setMax(rowCount);
        text.setText("Generating report 0/" + rowCount);
        // The close button dismisses, as ViewClickListener kind 12 does.
        view.findViewById(R.id.pdf_close).setOnClickListener(v -> dialog.dismiss());
        // Not cancelable, so back presses and outside taps leave it open. The close lambda reads
        // dialog only when clicked, by which time it is set here.
        dialog = new AlertDialog.Builder(context).setView(view).setCancelable(false).create();
        dialog.show();
    }

    /** The number of rows written so far. */
    public final void onProgress(int written) {
        if (progressBar == null) {
            return;
        }
        // Example: with rowCount 250, written 100 sets the bar to 100 of 250 and the text to
        // "Generating report 100/250".
        progressBar.setProgress(written);
        text.setText("Generating report " + written + "/" + rowCount);
    }

    /** The file is written: the dialog names it and its open button views it as its type. */
    public final void onFileSaved(File file, DocType docType) {
        if (dialog == null) {
            return;
        }
        progressBar.setProgress(rowCount);
        text.setText("Report saved: " + file.getAbsolutePath());
        openButton.setVisibility(View.VISIBLE);
        openButton.setOnClickListener(v -> open(file, docType));
    }

    /** Views the file as a PDF or CSV (as ClickHandler2 kind 2 does), then closes the dialog. */
    private void open(File file, DocType docType) {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), docType == DocType.PDF ? "application/pdf" : "text/csv");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ViewUtils.showMessage(context, context.getString(R.string.no_app_found));
        }
        dialog.dismiss();
    }
}
