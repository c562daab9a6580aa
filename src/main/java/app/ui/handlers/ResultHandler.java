/*
 * No-argument callbacks, selected by branch, that finish work after a result arrives. second holds
 * the receiver (an activity, a map marker or a navigator state), and first holds the payload (a
 * NetworkResult, address text, document type, back stack entry or fragment). The branches fill the
 * alert list, show an error toast, title a marker, start PDF export of a report, launch route
 * playback loading, and complete navigation transitions for one entry or for all entries in
 * progress.
 */
package app.ui.handlers;

import android.util.Log;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.plus.domain.dto.alert.AlertReportResponse;
import com.dorbedex.plus.network.ErrorRes;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.ui.activity.AlertActivity;
import com.dorbedex.plus.ui.activity.MonitorActivity;
import com.dorbedex.plus.ui.activity.ReportActivity;
import com.dorbedex.plus.ui.activity.ReportMapActivity;
import com.dorbedex.plus.ui.viewmodels.ReportPdfViewModel;

import java.util.ArrayList;
import java.util.List;

import app.alerts.ui.ItemListAdapter;
import app.support.ViewUtils;
import app.alerts.binding.AlertTypeBinding;
import app.di.DocType;
import com.google.android.gms.maps.model.Marker;
import app.pdf.PdfReportWriter;

public final class ResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int branch;

    public final Object second;
    public final Object first;

    /**
     * The second parameter is stored in field second and the third in field first, so new
     * ResultHandler(2, marker, address) titles marker with address.
     */
    public ResultHandler(int i, Object obj, Object obj2) {
        super(0);
        this.branch = i;
        this.second = obj;
        this.first = obj2;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj = this.first;
        switch (branch) {
            case 0:
                AlertActivity alertActivity = (AlertActivity) this.second;
                AlertTypeBinding alertTypeBinding = alertActivity.binding;
                if (alertTypeBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar = alertTypeBinding.progressBar;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                ViewUtils.hide(progressBar);
                AlertTypeBinding alertTypeBinding2 = alertActivity.binding;
                if (alertTypeBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = alertTypeBinding2.rvList;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "rvList");
                ViewUtils.show(recyclerView);
                // New alerts are appended to the activity's existing alertList, so each call adds
                // to what earlier calls loaded instead of replacing it.
                ArrayList alertList = alertActivity.alertList;
                AlertReportResponse response = (AlertReportResponse) ((NetworkResult) obj).data;
                List alerts;
                // A missing response or a missing data list appends nothing instead of throwing.
                if (response == null || (alerts = response.getData()) == null) {
                    alerts = kotlin.collections.EmptyList.INSTANCE;
                }
                alertList.addAll(alerts);
                ItemListAdapter adapter = alertActivity.adapter;
                if (adapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The adapter is pointed at that same list object and fully redrawn with
                // notifyDataSetChanged.
                adapter.items = alertList;
                adapter.notifyDataSetChanged();
                return unit;
            case 1:
                NetworkResult networkResult = (NetworkResult) obj;
                ErrorRes error = networkResult.error;
                // A result with no error passes null as the toast message.
                ViewUtils.showToast((MonitorActivity) this.second, error != null ? error.message : null);
                return unit;
            case 2:
                StringBuilder sb = new StringBuilder();
                String address = (String) this.first;
                // Example: first "Gate 3" gives the title "Gate 3 Location Not Available", and a
                // null first gives "null Location Not Available".
                sb.append(address);
                sb.append(" Location Not Available");
                String message = sb.toString();
                ((Marker) this.second).setTitle(message);
                return unit;
            case 3:
                DocType docType = (DocType) obj;
                ReportActivity reportActivity = (ReportActivity) this.second;
                Object optionName = reportActivity.reportData;
                // Export needs both a non-null reportData and a non-zero reportDataSize; otherwise
                // control falls through to the toast below.
                if (optionName != null) {
                    int i = reportActivity.reportDataSize;
                    if (i != 0) {
                        // The writer is created with reportDataSize and started before generation,
                        // then passed to both the generation callback and the saved-file handler.
                        PdfReportWriter writer = new PdfReportWriter(reportActivity, i);
                        writer.start();
                        ReportPdfViewModel viewModel = (ReportPdfViewModel) reportActivity.reportPdfViewModel.getValue();
                        ReportType2 type = reportActivity.reportType;
                        // With no report type set, STOP is used.
                        if (type == null) {
                            type = ReportType2.STOP;
                        }
                        Object json = reportActivity.reportData;
                        viewModel.generateReportPdf(docType, type, new PdfGenerationCallback(writer, 0), new PdfFileSavedHandler(writer, docType, 0), json);
                        return unit;
                    }
                }
                ViewUtils.showToast(reportActivity, "No Data Available for Pdf");
                return unit;
            case 4:
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                NetworkResult vprRoutes = (NetworkResult) obj;
                // Each call creates a new CoroutineScope on the main dispatcher and runs
                // PlaybackRouteLoader in it with the route result.
                kotlinx.coroutines.CoroutineScope playbackScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain());
                ReportMapActivity playbackActivity = (ReportMapActivity) this.second;
                kotlinx.coroutines.BuildersKt.launch(playbackScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaybackRouteLoader(playbackActivity, vprRoutes, null));
                return unit;
            case 5:
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) obj;
                ((androidx.navigation.NavigatorState) this.second).markTransitionComplete(entry);
                return unit;
            default:
                androidx.navigation.NavigatorState state = (androidx.navigation.NavigatorState) this.second;
                Object obj2 = this.first;
                // Each entry in progress is logged only when verbose logging (level 2) is enabled
                // for the FragmentManager tag, and is then marked complete.
                for (androidx.navigation.NavBackStackEntry entry2 : (Iterable<androidx.navigation.NavBackStackEntry>) state.getTransitionsInProgress().getValue()) {
                    if (Log.isLoggable("FragmentManager", 2)) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("Marking transition complete for entry ");
                        sb2.append(entry2);
                        sb2.append(" due to fragment ");
                        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) obj2;
                        sb2.append(fragment);
                        sb2.append(" viewmodel being cleared");
                        Log.v("FragmentNavigator", sb2.toString());
                    }
                    state.markTransitionComplete(entry2);
                }
                return unit;
        }
    }

    /**
     * Selects branch 6; the entry argument is not stored, because that branch walks every
     * transition in progress.
     */
    public ResultHandler(androidx.fragment.app.Fragment fragment, androidx.navigation.NavBackStackEntry entry, androidx.navigation.NavigatorState state) {
        super(0);
        this.branch = 6;
        this.second = state;
        this.first = fragment;
    }

    /**
     * Selects branch 5 for a single entry; the boolean argument is not stored.
     */
    public ResultHandler(androidx.navigation.NavigatorState state, androidx.navigation.NavBackStackEntry entry, boolean flag) {
        super(0);
        this.branch = 5;
        this.second = state;
        this.first = entry;
    }
}
