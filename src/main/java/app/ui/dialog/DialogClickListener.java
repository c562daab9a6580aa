/*
 * Click handler for a dialog button. It invokes the stored LiveTrackMenuHandler action with 1 when
 * mode is 0, and with 0 for any other mode, then dismisses the dialog.
 */
package app.ui.dialog;

import android.app.AlertDialog;
import android.view.View;

import app.ui.handlers.LiveTrackMenuHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Function1 action;
    public final AlertDialog dialog;
    
    public DialogClickListener(LiveTrackMenuHandler liveTrackMenuHandler, AlertDialog alertDialog, int mode) {
        this.mode = mode;
        this.action = liveTrackMenuHandler;
        this.dialog = alertDialog;
    }
    
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Function1 action = this.action;
                // The action runs before dismiss, so if it throws, the dialog stays open.
                Intrinsics.checkNotNullParameter(action, "$action");
                action.invoke(1);
                this.dialog.dismiss();
                return;
            // Every mode other than 0, including negative values, passes 0.
            default:
                Function1 action2 = this.action;
                Intrinsics.checkNotNullParameter(action2, "$action");
                action2.invoke(0);
                this.dialog.dismiss();
                return;
        }
    }
}
