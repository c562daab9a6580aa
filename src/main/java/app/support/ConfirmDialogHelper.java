/*
 * Shows a two-button confirmation dialog built from an inflated layout and fills in its title and
 * message texts. The four child views are looked up in a fixed order: close, action, message,
 * title. The first one missing aborts with a NullPointerException naming its resource, and then no
 * dialog is shown.
 */
package app.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.listeners.ViewClickListener;
import app.ui.dialog.DialogCloseListener;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfirmDialogHelper {
    public static final void showConfirmDialog(Context context, String title, String message, Function1 onConfirm) {
        View view = LayoutInflater.from(context).inflate(2131492928, null, false);
        // missingId is set just before each lookup, so when a lookup returns null it still holds
        // the ID that failed, and the error at the end names exactly that view.
        int missingId = 2131296398;
        AppCompatButton closeButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131296398);
        if (closeButton != null) {
            missingId = 2131296406;
            AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131296406);
            if (actionButton != null) {
                missingId = 2131297178;
                TextView messageText = (TextView) ViewBindings.findChildViewById(view, 2131297178);
                if (messageText != null) {
                    missingId = 2131297214;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131297214);
                    if (titleText != null) {
                        // The layout's root must be a RelativeLayout; any other root type fails
                        // this cast with ClassCastException.
                        RelativeLayout root = (RelativeLayout) view;
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setView(root);
                        AlertDialog dialog = builder.create();
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // A transparent window background keeps the dialog's default window
                            // background from drawing behind the inflated layout.
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        titleText.setText(title);
                        messageText.setText(message);

                        // The close button's listener is built around this dialog. The action
                        // button's listener carries onConfirm, so what confirming does is left to
                        // the caller's callback.
                        closeButton.setOnClickListener(new DialogCloseListener(dialog, 2));
                        actionButton.setOnClickListener(new ViewClickListener(11, onConfirm));
                        dialog.show();
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
