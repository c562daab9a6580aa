package app.ui.handlers;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.plus.ui.activity.AlertActivity;

import app.common.ViewUtils;
import app.databinding.AlertTypeBinding;

/**
 * Branch 0 shows the progress bar; any other branch shows the list and then hides the progress
 * bar.
 */
public final class AlertListVisibility extends f6.i implements e6.a {
    public final int branch;

    public final AlertActivity activity;

    public AlertListVisibility(AlertActivity alertActivity, int i) {
        super(0);
        this.branch = i;
        this.activity = alertActivity;
    }

    @Override
    public final Object invoke() {
        S5.k_2 unit = S5.k_2.a;
        switch (this.branch) {
            case 0:
                AlertTypeBinding alertTypeBinding = this.activity.binding;
                if (alertTypeBinding != null) {
                    ProgressBar progressBar = alertTypeBinding.progressBar;
                    f6.h_2.g(progressBar, "progressBar");
                    ViewUtils.show(progressBar);
                    return unit;
                }
                // Reaching here means the activity's binding was never set; the call throws, so
                // the following throw is unreachable.
                f6.h_2.n("binding");
                throw null;
            default:
                AlertTypeBinding alertTypeBinding2 = this.activity.binding;
                if (alertTypeBinding2 == null) {
                    f6.h_2.n("binding");
                    throw null;
                }
                RecyclerView recyclerView = alertTypeBinding2.rvList;
                f6.h_2.g(recyclerView, "rvList");
                ViewUtils.show(recyclerView);
                AlertTypeBinding alertTypeBinding3 = this.activity.binding;
                if (alertTypeBinding3 == null) {
                    f6.h_2.n("binding");
                    throw null;
                }
                ProgressBar progressBar2 = alertTypeBinding3.progressBar;
                f6.h_2.g(progressBar2, "progressBar");
                ViewUtils.hide(progressBar2);
                return unit;
        }
    }
}
