/*
 * Handles the outcome of the storage permission request made before a report export. When every
 * permission is granted, it builds a PdfReportWriter sized by the activity's data count and starts
 * it. It then asks the report PDF view model to generate the file, with the progress and
 * saved-file callbacks bound to that same writer. The permanently-denied test is separate from the
 * grant test and opens the app settings screen.
 */
package app.ui.handlers;

import app.support.ViewUtils;

import android.app.Activity;

import app.di.DocType;
import app.di.LocationUtils;

import com.dorbedex.plus.ui.activity.ReportActivity;
import com.dorbedex.plus.ui.viewmodels.ReportPdfViewModel;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.pdf.PdfReportWriter;

import java.util.List;

public final class PermissionRequestListener implements MultiplePermissionsListener {
    public final Activity activity;
    public final ReportActivity reportActivity;

    /**
     * Holds a plain Activity for the settings screen and the ReportActivity for data and
     * view-model access. The caller in ReportActionHandler passes the same object as both.
     */
    public PermissionRequestListener(Activity activity, ReportActivity reportActivity, DocType docType) {
        this.activity = activity;
        this.reportActivity = reportActivity;
        this.docType = docType;
    }

    /**
     * The format the user asked for. It is used both for generation and for the saved-file
     * handler.
     */
    public final DocType docType;

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionToken, "permissionToken");
        // Continues the request without showing a rationale of its own.
        permissionToken.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(multiplePermissionsReport, "multiplePermissionsReport");
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            ReportActivity reportActivity = this.reportActivity;
            // Generation needs both a non-null data object and a non-zero size. Failing either
            // check shows the same no-data toast.
            if (reportActivity.reportData != null) {
                int i = reportActivity.reportDataSize;
                if (i != 0) {
                    PdfReportWriter pdfReportWriter = new PdfReportWriter(reportActivity, i);
                    pdfReportWriter.start();
                    ReportPdfViewModel reportPdfViewModel = (ReportPdfViewModel) reportActivity.reportPdfViewModel.getValue();
                    ReportType2 reportType2 = reportActivity.reportType;
                    if (reportType2 == null) {
                        // With no report type set, export falls back to the stop type.
                        reportType2 = ReportType2.STOP;
                    }
                    Object obj = reportActivity.reportData;
                    PdfGenerationCallback pdfGenerationCallback = new PdfGenerationCallback(pdfReportWriter, 1);
                    DocType docType = this.docType;
                    reportPdfViewModel.generateReportPdf(docType, reportType2, pdfGenerationCallback, new PdfFileSavedHandler(pdfReportWriter, docType, 1), obj);
                } else {
                    ViewUtils.showToast(reportActivity, "No Data Available for Pdf");
                }
            } else {
                ViewUtils.showToast(reportActivity, "No Data Available for Pdf");
            }
        }
        // Checked whether or not the grant branch ran. Opening settings lets the user grant a
        // permission that can no longer be requested.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            LocationUtils.openAppSettings(this.activity);
        }
    }
}
