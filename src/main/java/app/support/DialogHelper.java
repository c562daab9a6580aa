/*
 * Shows a single-field edit dialog: the title goes into a header text and into the field's hint,
 * and the field is prefilled with oldValue. Confirm and cancel buttons get their listeners before
 * the dialog is shown. The two other public methods pass their arguments straight to
 * showEditDialog, so all three show the same dialog.
 */
package app.support;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.databinding.EditDialogBinding;
import app.di.DismissClickListener;
import app.ui.dialog.ShareConfirmListener;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DialogHelper {
    public static final void showEditDialog(Context context, String oldValue, String title, Function1 listener) {
        // A null context, oldValue or title fails here before anything is inflated; listener is
        // not checked.
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(oldValue, "oldValue");
        Intrinsics.checkNotNullParameter(title, "title");
        View view = LayoutInflater.from(context).inflate(2131493039, null, false);
        // As in ConfirmDialogHelper, missingId names the lookup in progress. The final error
        // therefore reports the first of cancel, confirm, edit field and title that is absent.
        int missingId = 2131296402;
        Button cancel = (Button) ViewBindings.findChildViewById(view, 2131296402);
        if (cancel != null) {
            missingId = 2131296467;
            Button confirm = (Button) ViewBindings.findChildViewById(view, 2131296467);
            if (confirm != null) {
                missingId = 2131296607;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131296607);
                if (editText != null) {
                    missingId = 2131297094;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131297094);
                    if (titleText != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        // The binding bundles the root and the four views, so the confirm listener
                        // receives the edit field together with the dialog, the context and the
                        // listener.
                        EditDialogBinding binding = new EditDialogBinding(root, cancel, confirm, editText, titleText);
                        AlertDialog dialog = new AlertDialog.Builder(context).setView(root).create();
                        Window window = dialog.getWindow();
                        if (window !=null) {
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        titleText.setText(title);
                        editText.setText(oldValue);
                        // Using the title as the hint means an emptied field still shows what is
                        // being asked.
                        editText.setHint(title);

                        confirm.setOnClickListener(new ShareConfirmListener(dialog, binding, context, listener));
                        // Cancel gets a listener built around the dialog; unlike confirm, it does
                        // not receive the listener callback.
                        cancel.setOnClickListener(new DismissClickListener(dialog, 8));
                        dialog.show();
                        return;
                    }
                }
            }
        }
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }

    /** The speed limit dialog: the edit dialog prefilled with the current limit. */
    public static final void showSpeedLimitDialog(Context context, String oldValue, String title, Function1 listener) {
        // Takes oldValue as given; any formatting of the current limit is up to the caller.
        showEditDialog(context, oldValue, title, listener);
    }

    /** The reports menu's speed-warning dialog: the same edit dialog. */
    public static final void showDialog(Context context, String oldValue, String title, Function1 listener) {
        showEditDialog(context, oldValue, title, listener);
    }
}
