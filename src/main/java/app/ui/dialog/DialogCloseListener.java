package app.ui.dialog;

import android.view.View;

import app.dialogs.AppDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * mode does not change behaviour: every case, including default, dismisses the same dialog.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final int mode;
    public final AppDialog dialog;
    
    public DialogCloseListener(AppDialog alertDialog, int i) {
        this.mode = i;
        this.dialog = alertDialog;
    }
    
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                {
                    AppDialog alertDialog = this.dialog;
                    // Throws before dismissing if the captured dialog is null.
                    Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                    alertDialog.dismiss();
                    return;
                }
            case 1:
                {
                    AppDialog alertDialog = this.dialog;
                    Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                    alertDialog.dismiss();
                    return;
                }
            case 2:
                {
                    AppDialog alertDialog = this.dialog;
                    Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                    alertDialog.dismiss();
                    return;
                }
            case 3:
                {
                    AppDialog alertDialog = this.dialog;
                    Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                    alertDialog.dismiss();
                    return;
                }
            case 4:
                {
                    AppDialog alertDialog = this.dialog;
                    Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                    alertDialog.dismiss();
                    return;
                }
            default:
                {
                    AppDialog alertDialog = this.dialog;
                    Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                    alertDialog.dismiss();
                    return;
                }
        }
    }
}
