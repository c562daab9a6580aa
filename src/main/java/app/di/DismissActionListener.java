/*
 * Click handler that dismisses a dialog and runs an action, with the mode fixing the order. Modes
 * 0 to 2 dismiss first, and mode 3 or any other value runs the action first. The int constructor
 * picks a built-in no-op action. The other two constructors take the caller's action and set the
 * mode to 1 or 3.
 */
package app.di;

import android.app.AlertDialog;
import android.view.View;

import app.ui.handlers.NoOpLambda;
import kotlin.jvm.functions.Function0;

public final class DismissActionListener implements View.OnClickListener {
    
    public final int mode;
    
    public final Function0 action;
    
    public final AlertDialog dialog;
    
    public DismissActionListener(final AlertDialog dialog, final int mode) {
        this.mode = mode;
        // Mode 2 gets NO_OP_18, and every other mode, 0 and 3 included, gets NO_OP_20.
        switch (mode) {
            case 2:
                this.action = NoOpLambda.NO_OP_18;
                this.dialog = dialog;
                break;
            default:
                this.action = NoOpLambda.NO_OP_20;
                this.dialog = dialog;
        }
    }
    
    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                this.action.invoke();
                break;
            case 1:
                this.dialog.dismiss();
                this.action.invoke();
                break;
            case 2:
                this.dialog.dismiss();
                this.action.invoke();
                break;
            // Here the action runs while the dialog is still showing, and only then is the dialog
            // dismissed.
            default:
                this.action.invoke();
                this.dialog.dismiss();
        }
    }
    
    public DismissActionListener(final AlertDialog dialog, final Function0 action) {
        this.mode = 1;
        this.dialog = dialog;
        this.action = action;
    }
    
    public DismissActionListener(final Function0 action, final AlertDialog dialog) {
        this.mode = 3;
        this.action = action;
        this.dialog = dialog;
    }
}
