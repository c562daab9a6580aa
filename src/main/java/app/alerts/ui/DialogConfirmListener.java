/*
 * Click handler that reads the shared MutableLiveData at click time, not at construction. It
 * passes that value to the callback and then closes the dialog.
 */
package app.alerts.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

/** The apply button of the replay speed dialog (mode 1): hands the selection on and closes the dialog. */
public final class DialogConfirmListener implements View.OnClickListener {
    public final Function1 callback;
    public final MutableLiveData selection;
    public final AlertDialog dialog;
    public final int mode;

    public DialogConfirmListener(Function1 callback, MutableLiveData selection, AlertDialog dialog, int mode) {
        this.callback = callback;
        this.selection = selection;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        callback.invoke(selection.getValue());
        // The dialog is dismissed after the callback, so the callback runs while the dialog is
        // still showing.
        dialog.dismiss();
    }
}
