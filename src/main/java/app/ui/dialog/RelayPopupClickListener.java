/*
 * Click handler that closes the given dialog and opens an input dialog with the same context and
 * title. The string entered there reaches the stored Function2 through a PasswordResultHandler
 * whose tag is 0 when mode is 0 and 1 otherwise. Two buttons of one popup can therefore share this
 * class and be told apart by the action.
 */
package app.ui.dialog;

import app.support.ActionDialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class RelayPopupClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public final Context context;
    public final String title;
    public final Function2 function;
    public final int mode;
    
    public RelayPopupClickListener(AlertDialog dialog, Context context, String str, Function2 body, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.context = context;
        this.title = str;
        this.function = body;
    }
    
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Context context = this.context;
                // The three null checks run before dismiss, so a null context, title or action
                // throws while the first dialog is still showing.
                Intrinsics.checkNotNullParameter(context, "$this_relayPopDialog");
                String str = this.title;
                Intrinsics.checkNotNullParameter(str, "$title");
                Function2 body = this.function;
                Intrinsics.checkNotNullParameter(body, "$action");
                // The first dialog closes before the input dialog is shown, so only the input
                // dialog remains on screen.
                this.dialog.dismiss();
                ActionDialogs.showInputDialog(context, str, new PasswordResultHandler(body, 0));
                return;
            default:
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "$this_relayPopDialog");
                String str2 = this.title;
                Intrinsics.checkNotNullParameter(str2, "$title");
                Function2 body2 = this.function;
                Intrinsics.checkNotNullParameter(body2, "$action");
                this.dialog.dismiss();
                ActionDialogs.showInputDialog(context2, str2, new PasswordResultHandler(body2, 1));
                return;
        }
    }
}
