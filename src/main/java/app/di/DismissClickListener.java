/*
 * Dismisses the captured dialog on click. The variant is stored, but every value, inside or
 * outside 0 to 9, leads to the same dismiss call.
 */
package app.di;

import android.app.AlertDialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    
    public final int variant;
    public final AlertDialog dialog;
    
    public DismissClickListener(final AlertDialog dialog, final int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View view) {
        final AlertDialog currentDialog;
        switch (variant) {
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: currentDialog = dialog; break;
            default: currentDialog = dialog;
        }
        currentDialog.dismiss();
    }
}
