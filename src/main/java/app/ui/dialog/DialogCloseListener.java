/*
 * Click handler that dismisses an appcompat AlertDialog. Every mode, 0 to 4 and the default, runs
 * the same null check and dismiss, so the mode value does not change the outcome.
 */
package app.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCloseListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;
    
    /**
     * Any int is accepted as the mode; it only chooses among branches that all behave the same.
     */
    public DialogCloseListener(AlertDialog alertDialog, int i) {
        this.mode = i;
        this.dialog = alertDialog;
    }
    
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                {
                    AlertDialog alertDialog = this.dialog;
                    // checkNotNullParameter throws if the dialog captured at construction is null,
                    // so dismiss is never reached with null.
                    Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                    alertDialog.dismiss();
                    return;
                }
            case 1:
                {
                    AlertDialog alertDialog = this.dialog;
                    Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                    alertDialog.dismiss();
                    return;
                }
            case 2:
                {
                    AlertDialog alertDialog = this.dialog;
                    Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                    alertDialog.dismiss();
                    return;
                }
            case 3:
                {
                    AlertDialog alertDialog = this.dialog;
                    Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                    alertDialog.dismiss();
                    return;
                }
            case 4:
                {
                    AlertDialog alertDialog = this.dialog;
                    Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                    alertDialog.dismiss();
                    return;
                }
            // Any mode outside 0 to 4 lands here and behaves exactly like the listed cases.
            default:
                {
                    AlertDialog alertDialog = this.dialog;
                    Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                    alertDialog.dismiss();
                    return;
                }
        }
    }
}
