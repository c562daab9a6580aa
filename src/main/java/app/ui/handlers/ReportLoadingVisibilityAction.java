/*
 * Zero-argument action that ends the loading state on the report screen by hiding the progress bar
 * and showing the list, both reached through the activity's view binding. The kind code only
 * records which network result ReportActionHandler built it for, codes 0 to 4. Every kind runs the
 * same two steps in the same order.
 */
package app.ui.handlers;

import app.support.ViewUtils;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.plus.ui.activity.ReportActivity;

public final class ReportLoadingVisibilityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Tags the caller only. No branch behaves differently from the others.
     */
    public final int kind;
    /**
     * The binding is read when invoke runs, so the activity's binding must be set before any
     * network result arrives.
     */
    public final ReportActivity activity;

    public ReportLoadingVisibilityAction(ReportActivity reportActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = reportActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ReportActivity reportActivity = this.activity;
                // Each invoke reads the progress bar fresh from the binding instead of keeping a
                // view reference.
                ProgressBar progressBar = reportActivity.binding.progressBar;
                // Kotlin check that the bound view is not null. If it is null, this throws before
                // anything is hidden.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                // The progress bar is hidden first, and only then is the list revealed.
                ViewUtils.hideView(progressBar);
                RecyclerView rvList = reportActivity.binding.rvList;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvList, "rvList");
                // The list is shown whatever the result held, so the list becomes visible on error
                // paths too.
                ViewUtils.showView(rvList);
                return kotlin.Unit.INSTANCE;
            // Used by the handleResultDefault path for ReportActionHandler kind 3. Same steps as
            // kind 0.
            case 1:
                ReportActivity reportActivity2 = this.activity;
                ProgressBar progressBar2 = reportActivity2.binding.progressBar;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBar");
                ViewUtils.hideView(progressBar2);
                RecyclerView rvList2 = reportActivity2.binding.rvList;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvList2, "rvList");
                ViewUtils.showView(rvList2);
                return kotlin.Unit.INSTANCE;
            // Used by ReportActionHandler kind 5.
            case 2:
                ReportActivity reportActivity3 = this.activity;
                ProgressBar progressBar3 = reportActivity3.binding.progressBar;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar3, "progressBar");
                ViewUtils.hideView(progressBar3);
                RecyclerView rvList3 = reportActivity3.binding.rvList;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvList3, "rvList");
                ViewUtils.showView(rvList3);
                return kotlin.Unit.INSTANCE;
            // Used by ReportActionHandler kind 7.
            case 3:
                ReportActivity reportActivity4 = this.activity;
                ProgressBar progressBar4 = reportActivity4.binding.progressBar;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar4, "progressBar");
                ViewUtils.hideView(progressBar4);
                RecyclerView rvList4 = reportActivity4.binding.rvList;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvList4, "rvList");
                ViewUtils.showView(rvList4);
                return kotlin.Unit.INSTANCE;
            // Used with code 4 by the default ReportActionHandler branch, and by any other code.
            default:
                ReportActivity reportActivity5 = this.activity;
                ProgressBar progressBar5 = reportActivity5.binding.progressBar;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar5, "progressBar");
                ViewUtils.hideView(progressBar5);
                RecyclerView rvList5 = reportActivity5.binding.rvList;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvList5, "rvList");
                ViewUtils.showView(rvList5);
                return kotlin.Unit.INSTANCE;
        }
    }
}
