/*
 * Applies a finished NetworkResult to an AlertReportFragment when called with no arguments. One
 * path shows the result's error message, or a fixed fallback text, and hides the list and the
 * progress bar. The other path hides the progress bar, shows the list, copies the response's
 * entries into the fragment's item list and hands that list to the fragment's adapter. Both paths
 * need the fragment's binding to be set, and the load path also needs its adapter; otherwise they
 * throw.
 */
package app.ui.account;

import app.alerts.ui.ItemListAdapter;
import kotlin.Unit;
import kotlin.collections.EmptyList;

import app.support.ViewUtils;

import app.alerts.binding.AlertTypeBinding;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.plus.domain.dto.alert.AlertReportResponse;
import com.dorbedex.plus.network.ErrorRes;
import com.dorbedex.plus.network.NetworkResult;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class ReportLoadAction extends Lambda implements Function0 {
    public final int caseIndex;
    public final AlertReportFragment screen;
    /**
     * Read on both paths: its error field supplies the failure message, and its data field
     * supplies the report response.
     */
    public final NetworkResult result;

    public ReportLoadAction(AlertReportFragment screen, NetworkResult result, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.screen = screen;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        // case 0 handles a failed result, any other index a loaded report
        switch (caseIndex) {
            case 0: {
                showError();
                return Unit.INSTANCE;
            }
            default: {
                AlertReportFragment screen = this.screen;
                AlertTypeBinding alertTypeBinding = screen.binding;
                // A null binding throws UninitializedPropertyAccessException naming the property;
                // the throw null after it is never reached.
                if (alertTypeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar = alertTypeBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                ViewUtils.hideProgressBar(progressBar);
                AlertTypeBinding alertTypeBinding2 = screen.binding;
                if (alertTypeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView rvList = alertTypeBinding2.rvList;
                Intrinsics.checkNotNullExpressionValue(rvList, "rvList");
                // The list is shown on success, as the alert screen shows its own.
                ViewUtils.show(rvList);
                // The fragment's own list is refilled in place, so the same list object ends up
                // both in the fragment and in the adapter.
                ArrayList arrayList = screen.items;
                // The data field is cast without a check, so a non-null value of another type
                // throws ClassCastException here.
                AlertReportResponse alertReportResponse = (AlertReportResponse) this.result.data;
                List data;
                // A null response or a null data list counts as empty, so addAll below never gets
                // null.
                if (alertReportResponse == null || (data = alertReportResponse.getData()) == null) {
                    data = EmptyList.INSTANCE;
                }
                // Clearing first replaces the old entries rather than appending to them. With 3
                // old items and a response of 2, the list holds exactly those 2.
                arrayList.clear();
                arrayList.addAll(data);
                ItemListAdapter itemListAdapter = screen.adapter;
                if (itemListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                itemListAdapter.items = arrayList;
                // Without this call the adapter would keep drawing the old rows even though its
                // list has changed.
                itemListAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Runs for the failure index. The message is shown first and the list and progress bar are
     * hidden afterwards, so an unset binding throws only after the message appears.
     */
    private final void showError() {
        String str;
        ErrorRes errorRes = this.result.error;
        // Falls back to the fixed text when either the error object or its message is null.
        if (errorRes == null || (str = errorRes.message) == null) {
            str = "Something went wrong!";
        }
        AlertReportFragment alertReportFragment = this.screen;
        ViewUtils.showErrorMessage(alertReportFragment, str);
        AlertTypeBinding alertTypeBinding = alertReportFragment.binding;
        if (alertTypeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView rvList = alertTypeBinding.rvList;
        Intrinsics.checkNotNullExpressionValue(rvList, "rvList");
        ViewUtils.hideView(rvList);
        AlertTypeBinding alertTypeBinding2 = alertReportFragment.binding;
        if (alertTypeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar progressBar = alertTypeBinding2.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        ViewUtils.hideProgressBar(progressBar);
    }
}
