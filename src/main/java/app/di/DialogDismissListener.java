/*
 * Dialog-button handler that closes the dialog. Id 0 cancels it, which also fires any cancel
 * listener, and every other id dismisses it.
 */
package app.di;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int $id;

    public DialogDismissListener(int id) {
        this.$id = id;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.$id) {
            case 0: {
                dialogInterface.cancel();
                break;
            }
            case 1: {
                dialogInterface.dismiss();
                break;
            }
            default: {
                dialogInterface.dismiss();
            }
        }
    }
}
