/*
 * Holds the edit dialog's root, cancel and confirm buttons, title and single EditText, supplied by
 * whoever inflated and looked them up.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of the one-field edit dialog (DialogHelper.showEditDialog). */
public final class EditDialogBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Button cancel;
    public final Button confirm;
    public final EditText editText;
    /** The edit text under the name the confirm listener reads. */
    public final EditText inputField;
    public final TextView titleText;

    /**
     * editText and inputField are both assigned the same EditText argument, so text set or read
     * through either name is the same widget.
     */
    public EditDialogBinding(RelativeLayout root, Button cancel, Button confirm, EditText editText, TextView titleText) {
        this.root = root;
        this.cancel = cancel;
        this.confirm = confirm;
        this.editText = editText;
        this.inputField = editText;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
