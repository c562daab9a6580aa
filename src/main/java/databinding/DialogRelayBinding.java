/*
 * Wraps the relay dialog layout. inflate creates the tree and optionally attaches it, and bind
 * finds the two buttons, the close icon and the two texts by id. bind then returns a binding
 * holding all five views, or throws naming the first one missing. Nothing is nulled or looked up
 * again later, so the fields stay valid for the life of the inflated view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorbedex.plus.R;

/** View binding of R.layout.dialog_relay (the engine relay confirmation dialog of the live-track menu). */
public final class DialogRelayBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnCancel;
    public final ImageView btnClose;
    public final Button btnOk;
    public final TextView tvMessage;
    public final TextView tvTitle;

    public DialogRelayBinding(ConstraintLayout root, Button btnCancel, ImageView btnClose, Button btnOk, TextView tvMessage, TextView tvTitle) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnOk = btnOk;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogRelayBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and stays unattached until
        // the caller places it.
        return inflate(inflater, null, false);
    }

    public static DialogRelayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_relay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogRelayBinding bind(View rootView) {
        int id;
        missingId: {
            // btnCancel is checked first; if btnCancel and tvTitle are both missing, the message
            // names btnCancel, because the first break wins.
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btnOk;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast needs the layout root to be a ConstraintLayout; any other root type fails
            // here with ClassCastException, after all lookups have succeeded.
            return new DialogRelayBinding((ConstraintLayout) rootView, btnCancel, btnClose, btnOk, tvMessage, tvTitle);
        }
        // getResourceName turns the stored id back into a name of the form package:id/entry, so a
        // missing tvMessage gives a message ending in id/tvMessage.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
