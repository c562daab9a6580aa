/*
 * Shows the progress bar on AlertTypeActivity while a request runs. AlertTypeResultCallback passes
 * it to NetworkResultKt.handleResult as the first callback for both the alert-list result and the
 * notification-store result. One class covers several no-argument Kotlin lambdas and picks one by
 * index, but every index runs the same body, so 0 and 1 behave the same.
 */
package app.ui.handlers;

import android.widget.ProgressBar;

import com.dorbedex.plus.ui.activity.AlertTypeActivity;

import app.alerts.binding.AlertTypeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.support.ViewUtils;

public final class AlertTypeLoadingCallback extends Lambda implements Function0 {
    /**
     * Picks the branch in invoke. Any value other than 0 takes the default branch, which here does
     * exactly what case 0 does.
     */
    public final int index;
    public final AlertTypeActivity activity;

    public AlertTypeLoadingCallback(AlertTypeActivity alertTypeActivity, int index) {
        super(0);
        this.index = index;
        this.activity = alertTypeActivity;
    }

    @Override // kotlinfunctions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                AlertTypeBinding alertTypeBinding = this.activity.binding;
                // The activity sets binding later. If invoke runs before that,
                // UninitializedPropertyAccessException is thrown, and the throw null after it is
                // never reached.
                if (alertTypeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar = alertTypeBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                ViewUtils.showProgress(progressBar);
                return Unit.INSTANCE;
            }
            default: {
                AlertTypeBinding alertTypeBinding = this.activity.binding;
                if (alertTypeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar = alertTypeBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                ViewUtils.showProgress(progressBar);
                return Unit.INSTANCE;
            }
        }
    }
}
