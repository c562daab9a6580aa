/*
 * Click listener that closes the range dialog and reports a yes/no answer to a callback.
 */
package app.ui.dialogs;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

/**
 * A button of the report screen's range confirmation (filter_confirmation): closes the dialog and
 * tells the callback whether the range was confirmed (mode 1, "correct_range") or not (mode 0).
 */
public final class ReportDateRangeListener implements View.OnClickListener {
    public final Function1 callback;
    public final AlertDialog dialog;
    public final int mode;

    public ReportDateRangeListener(Function1 callback, AlertDialog dialog, int mode) {
        this.callback = callback;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Dismissed first, so the callback runs with the dialog already closed; any mode other
        // than 1, not only 0, reports false.
        dialog.dismiss();
        callback.invoke(Boolean.valueOf(mode == 1));
    }
}
