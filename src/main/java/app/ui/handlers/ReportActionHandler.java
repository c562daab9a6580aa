/*
 * One-argument callback for the report screen whose kind code decides what the argument is and
 * what happens to it. Kind 0 exports a report of the given document type, after making sure the
 * storage or media permission it needs is held. Kinds 1 and 6 open the report map for trip and
 * over-speed data, and kind 4 opens the trip map for a stop record. Kinds 2, 3, 5, 7 and the
 * default send a network result through handleResult or handleResultDefault. Each is given a
 * loading-visibility action and two result actions whose codes are paired per kind.
 */
package app.ui.handlers;

import app.support.ViewUtils;

import androidx.core.app.ActivityCompat;

import android.content.Intent;
import android.os.Build;

import app.di.DocType;

import app.listeners.DexterErrorListener;

import com.dorbedex.plus.domain.dto.report.parkingReports.Data;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.network.NetworkResultKt;
import com.dorbedex.plus.ui.activity.ReportActivity;
import com.dorbedex.plus.ui.activity.TripMapActivity;
import com.dorbedex.plus.ui.viewmodels.ReportPdfViewModel;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;

import app.pdf.PdfReportWriter;

public final class ReportActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the branch in invoke. Values above 7 all take the default network-result branch.
     */
    public final int kind;
    public final ReportActivity activity;

    public ReportActionHandler(ReportActivity reportActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = reportActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ReportActivity reportActivity = this.activity;
        switch (this.kind) {
            case 0:
                DocType docType = (DocType) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(docType, "docType");
                // On API 33 and above, the media images permission replaces the read and write
                // storage pair used on older levels.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The action that runs when the permission is already held. It is built before
                    // the check so the granted path can call it straight away.
                    ResultHandler resultHandler = new ResultHandler(3, reportActivity, docType);
                    int i = ReportActivity.INITIAL_INDEX;
                    reportActivity.getClass();
                    if (Build.VERSION.SDK_INT >= 33) {
                        // 0 is PackageManager.PERMISSION_GRANTED, so the export runs at once with
                        // no request.
                        if (androidx.core.content.ContextCompat.checkSelfPermission(reportActivity, "android.permission.READ_MEDIA_IMAGES") == 0) {
                            resultHandler.invoke();
                            return unit;
                        }
                        // When a rationale is due, a short note is shown before the request is
                        // launched.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(reportActivity, "android.permission.READ_MEDIA_IMAGES")) {
                            // The toast only appears when the system reports that a rationale is
                            // due. The request below is launched either way.
                            ViewUtils.showToast(reportActivity, "Media permission is needed to export the report");
                        }
                        // The launcher is a field of the activity and must be registered before
                        // this runs. If it is still unset, Kotlin throws its
                        // uninitialized-property exception.
                        androidx.activity.result.ActivityResultLauncher activityResultLauncher = reportActivity.requestPermissionLauncher;
                        if (activityResultLauncher != null) {
                            activityResultLauncher.launch("android.permission.READ_MEDIA_IMAGES");
                            return unit;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("requestPermissionLauncher");
                        throw null;
                    }
                    return unit;
                }
                // Below API 33, both read and write storage must be granted. Missing either one
                // sends the pair through Dexter, and its PermissionRequestListener resumes the
                // export once the permissions are granted.
                if (androidx.core.content.ContextCompat.checkSelfPermission(reportActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0 || androidx.core.content.ContextCompat.checkSelfPermission(reportActivity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                    // Runs the request on the calling thread. Request errors go to a
                    // DexterErrorListener built with code 12.
                    Dexter.withActivity(reportActivity).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new PermissionRequestListener(reportActivity, reportActivity, docType)).withErrorListener(new DexterErrorListener(12, reportActivity)).onSameThread().check();
                    return unit;
                } else if (reportActivity.reportData != null) {
                    int i2 = reportActivity.reportDataSize;
                    // A zero count is treated the same as missing data and falls through to the
                    // no-data toast.
                    if (i2 != 0) {
                        // Same sequence as in PermissionRequestListener: start the writer first,
                        // then generate with the progress and saved-file callbacks bound to it.
                        PdfReportWriter pdfReportWriter = new PdfReportWriter(reportActivity, i2);
                        pdfReportWriter.start();
                        ReportPdfViewModel reportPdfViewModel = (ReportPdfViewModel) reportActivity.reportPdfViewModel.getValue();
                        ReportType2 reportType2 = reportActivity.reportType;
                        if (reportType2 == null) {
                            // With no report type set, export uses the stop type.
                            reportType2 = ReportType2.STOP;
                        }
                        Object obj2 = reportActivity.reportData;
                        reportPdfViewModel.generateReportPdf(docType, reportType2, new PdfGenerationCallback(pdfReportWriter, 1), new PdfFileSavedHandler(pdfReportWriter, docType, 1), obj2);
                        return unit;
                    }
                }
                // Reached when the data is null or its size is zero.
                ViewUtils.showToast(reportActivity, "No Data Available for Pdf");
                return unit;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "tripData");
                int i3 = ReportActivity.INITIAL_INDEX;
                // The second argument is false here and true in kind 6. That flag is the only
                // difference between the two map openings.
                reportActivity.openReportMap(obj, false);
                return unit;
            case 2:
                NetworkResult networkResult = (NetworkResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(networkResult);
                // Only kind 2 uses handleResult, with result-action codes 0 and 1. The other
                // network kinds use handleResultDefault and pair their codes as 2/3, 4/5, 6 with a
                // two-argument NetworkResultAction, and 8/9.
                NetworkResultKt.handleResult(networkResult, reportActivity, new ReportLoadingVisibilityAction(reportActivity, 0), new NetworkResultAction(reportActivity, networkResult, 0), new NetworkResultAction(reportActivity, networkResult, 1));
                return unit;
            case 3:
                NetworkResult networkResult2 = (NetworkResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(networkResult2);
                ReportActivity reportActivity2 = this.activity;
                NetworkResultKt.handleResultDefault(networkResult2, reportActivity2, new ReportLoadingVisibilityAction(reportActivity2, 1), new NetworkResultAction(reportActivity2, networkResult2, 2), new NetworkResultAction(reportActivity2, networkResult2, 3), 8);
                return unit;
            case 4:
                // A null argument throws before the cast to the parking-report Data type.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "stopData");
                Data data = (Data) obj;
                int i4 = ReportActivity.INITIAL_INDEX;
                reportActivity.getClass();
                Intent intent = new Intent(reportActivity, TripMapActivity.class);
                // The stop record goes to the map as a Gson JSON string under the stoppage extra.
                intent.putExtra("stoppage", new Gson().toJson(data));
                com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data data2 = reportActivity.vehicleData;
                // With no vehicle selected, the number extra is null.
                intent.putExtra("number", data2 != null ? data2.getVehicle_name() : null);
                reportActivity.startActivity(intent);
                return unit;
            case 5:
                NetworkResult networkResult3 = (NetworkResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(networkResult3);
                ReportActivity reportActivity3 = this.activity;
                NetworkResultKt.handleResultDefault(networkResult3, reportActivity3, new ReportLoadingVisibilityAction(reportActivity3, 2), new NetworkResultAction(reportActivity3, networkResult3, 4), new NetworkResultAction(reportActivity3, networkResult3, 5), 8);
                return unit;
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "overSpeed");
                int i5 = ReportActivity.INITIAL_INDEX;
                reportActivity.openReportMap(obj, true);
                return unit;
            case 7:
                NetworkResult networkResult4 = (NetworkResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(networkResult4);
                ReportActivity reportActivity4 = this.activity;
                // The second result action here uses the other constructor, which takes the result
                // first and no code.
                NetworkResultKt.handleResultDefault(networkResult4, reportActivity4, new ReportLoadingVisibilityAction(reportActivity4, 3), new NetworkResultAction(reportActivity4, networkResult4, 6), new NetworkResultAction(networkResult4, reportActivity4), 8);
                return unit;
            default:
                NetworkResult networkResult5 = (NetworkResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(networkResult5);
                ReportActivity reportActivity5 = this.activity;
                // Covers every code not listed above, with loading action 4 and result codes 8 and
                // 9.
                NetworkResultKt.handleResultDefault(networkResult5, reportActivity5, new ReportLoadingVisibilityAction(reportActivity5, 4), new NetworkResultAction(reportActivity5, networkResult5, 8), new NetworkResultAction(reportActivity5, networkResult5, 9), 8);
                return unit;
        }
    }
}
