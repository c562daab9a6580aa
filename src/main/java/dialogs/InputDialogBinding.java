/*
 * Holds the input dialog's root, two buttons, edit field and title as final fields, set once by a
 * constructor that does no null checks. There is no inflate or bind here, so the caller must find
 * the views and pass them in.
 */
package dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of the one-field input dialog (ActionDialogs.showInputDialog). */
public final class InputDialogBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Button cancel;
    public final Button confirm;
    public final EditText input;
    public final TextView title;

    public InputDialogBinding(RelativeLayout root, Button cancel, Button confirm, EditText input, TextView title) {
        this.root = root;
        this.cancel = cancel;
        this.confirm = confirm;
        this.input = input;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
