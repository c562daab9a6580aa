package app.ui.handlers;

import app.util.ViewUtils;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.plus.ui.activity.ReportActivity;

/**
 * Called when a report request finishes loading. It hides the progress bar and shows the list. All
 * five kinds, one per report result in ReportActionHandler, do the same thing.
 */
public final class ReportLoadingVisibilityAction extends f6.i implements e6.a {
    public final int kind;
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
                ProgressBar progressBar = reportActivity.binding.progressBar;
                // The binding views are null-checked by name, so a missing view fails with a clear
                // message instead of a later crash.
                f6.h_2.g(progressBar, "progressBar");
                ViewUtils.hideView(progressBar);
                RecyclerView rvList = reportActivity.binding.rvList;
                f6.h_2.g(rvList, "rvList");
                // The list is shown whether the result succeeded or failed. Emptying it is left to
                // the other result actions.
                ViewUtils.showView(rvList);
                return S5.k_2.a;
            case 1:
                ReportActivity reportActivity2 = this.activity;
                ProgressBar progressBar2 = reportActivity2.binding.progressBar;
                f6.h_2.g(progressBar2, "progressBar");
                ViewUtils.hideView(progressBar2);
                RecyclerView rvList2 = reportActivity2.binding.rvList;
                f6.h_2.g(rvList2, "rvList");
                ViewUtils.showView(rvList2);
                return S5.k_2.a;
            case 2:
                ReportActivity reportActivity3 = this.activity;
                ProgressBar progressBar3 = reportActivity3.binding.progressBar;
                f6.h_2.g(progressBar3, "progressBar");
                ViewUtils.hideView(progressBar3);
                RecyclerView rvList3 = reportActivity3.binding.rvList;
                f6.h_2.g(rvList3, "rvList");
                ViewUtils.showView(rvList3);
                return S5.k_2.a;
            case 3:
                ReportActivity reportActivity4 = this.activity;
                ProgressBar progressBar4 = reportActivity4.binding.progressBar;
                f6.h_2.g(progressBar4, "progressBar");
                ViewUtils.hideView(progressBar4);
                RecyclerView rvList4 = reportActivity4.binding.rvList;
                f6.h_2.g(rvList4, "rvList");
                ViewUtils.showView(rvList4);
                return S5.k_2.a;
            default:
                ReportActivity reportActivity5 = this.activity;
                ProgressBar progressBar5 = reportActivity5.binding.progressBar;
                f6.h_2.g(progressBar5, "progressBar");
                ViewUtils.hideView(progressBar5);
                RecyclerView rvList5 = reportActivity5.binding.rvList;
                f6.h_2.g(rvList5, "rvList");
                ViewUtils.showView(rvList5);
                return S5.k_2.a;
        }
    }
}
