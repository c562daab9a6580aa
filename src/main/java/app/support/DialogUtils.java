/*
 * Forwards to ConfirmDialogHelper and swaps two arguments: show takes message then title, and
 * showConfirmDialog receives title then message.
 */
package app.support;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/** Info dialogs of the dashboard sheet: the confirm dialog with message first, then title. */
public final class DialogUtils {

    private DialogUtils() {
    }

    public static void show(Context context, String message, String title, Function1 onConfirm) {
        ConfirmDialogHelper.showConfirmDialog(context, title, message, onConfirm);
    }
}
