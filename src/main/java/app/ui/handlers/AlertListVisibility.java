/*
 * Two no-argument callbacks for the alert screen's loading state. Branch 0 shows the progress bar,
 * and any other branch shows the list and hides the progress bar. Each reads the activity's
 * binding when invoked, not at construction.
 */
package app.ui.handlers;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.plus.ui.activity.AlertActivity;

import app.support.ViewUtils;
import app.alerts.binding.AlertTypeBinding;

public final class AlertListVisibility extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * 0 shows only the spinner; every other value swaps it for the list.
     */
    public final int branch;

    public final AlertActivity activity;

    public AlertListVisibility(AlertActivity alertActivity, int i) {
        super(0);
        this.branch = i;
        this.activity = alertActivity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.branch) {
            case 0:
                AlertTypeBinding alertTypeBinding = this.activity.binding;
                if (alertTypeBinding != null) {
                    ProgressBar progressBar = alertTypeBinding.progressBar;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    ViewUtils.show(progressBar);
                    return unit;
                }
                // A binding that was never set throws UninitializedPropertyAccessException here;
                // the throw null after it is never reached, because that call always throws.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                AlertTypeBinding alertTypeBinding2 = this.activity.binding;
                if (alertTypeBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = alertTypeBinding2.rvList;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "rvList");
                ViewUtils.show(recyclerView);
                // binding is read again instead of reused, so each view access gets its own check.
                AlertTypeBinding alertTypeBinding3 = this.activity.binding;
                if (alertTypeBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar2 = alertTypeBinding3.progressBar;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBar");
                ViewUtils.hide(progressBar2);
                return unit;
        }
    }
}
