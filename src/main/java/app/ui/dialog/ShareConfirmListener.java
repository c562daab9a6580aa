/*
 * Confirmation handler shared by three dialogs. The constructor that is called fixes mode to 0, 1
 * or 2 and decides what the untyped subject and dialogHolder fields hold. Mode 0 reads a
 * DialogBinding input field, mode 1 an EditDialogBinding input field, and mode 2 a string held in
 * a Ref.ObjectRef. Each mode passes an accepted value to the stored Function1 or shows a toast
 * instead. The modes differ in when the dialog closes: mode 0 only on success, mode 1 always
 * before reading, mode 2 always after.
 */
package app.ui.dialog;

import kotlin.Unit;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.support.ViewUtils;

import app.ui.handlers.MultiActionLambda;
import app.ui.handlers.ShareLocationAction;

import app.databinding.EditDialogBinding;

import bindings.DialogBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;


public final class ShareConfirmListener implements View.OnClickListener {

    public final int mode;

    public final Object subject;          // Ref.ObjectRef / AlertDialog / DialogBinding
    /**
     * In mode 1 this holds the EditDialogBinding; in modes 0 and 2 it holds an appcompat
     * AlertDialog.
     */
    public final Object dialogHolder;     // appcompat AlertDialog / DexterErrorListener
    public final Context context;
    public final Function1 action;

    // Constructor: used by the custom trip report case
    public ShareConfirmListener(DialogBinding dialogBinding,
                                MultiActionLambda multiActionLambda,
                                androidx.appcompat.app.AlertDialog alertDialog,
                                Context context) {
        this.mode = 0;
        this.subject = dialogBinding;
        this.action = multiActionLambda;
        this.dialogHolder = alertDialog;
        this.context = context;
    }

    // Constructor: used by the speed / odometer update case
    public ShareConfirmListener(AlertDialog alertDialog,
                                EditDialogBinding alertBinding,
                                Context context,
                                Function1 action) {
        this.mode = 1;
        this.subject = alertDialog;
        this.dialogHolder = alertBinding;
        this.context = context;
        this.action = action;
    }

    // Constructor: used by share-location / time-picker case
    public ShareConfirmListener(Ref.ObjectRef pickerState,
                                Context context,
                                androidx.appcompat.app.AlertDialog alertDialog,
                                ShareLocationAction shareLocationAction) {
        this.mode = 2;
        this.subject = pickerState;
        this.context = context;
        this.dialogHolder = alertDialog;
        this.action = shareLocationAction;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {

            case 0:
                // Custom trip report -> entered text
                DialogBinding binding = (DialogBinding) subject;
                Intrinsics.checkNotNullParameter(binding, "$binding");

                // Each branch casts its fields to the types its own constructor stored. Mixing a
                // constructor with another mode's data would raise ClassCastException here.
                Function1 action0 = (Function1) action;
                Intrinsics.checkNotNullParameter(action0, "$action");

                androidx.appcompat.app.AlertDialog alertDialog = (androidx.appcompat.app.AlertDialog) dialogHolder;
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");

                Context context0 = context;
                Intrinsics.checkNotNullParameter(context0, "$this_customTripReport");

                String obtain = ((EditText) binding.inputField).getText().toString();
                // Only non-empty text is accepted, and text of spaces alone still counts as
                // non-empty. On empty text the dialog stays open and a toast is shown, so the user
                // can type again.
                if (obtain.length() > 0) {
                    action0.invoke(obtain);
                    alertDialog.dismiss();
                    return;
                }

                ViewUtils.showToast(context0, context0.getString(2131952038));
                return;

            case 1:
                // Update speed / odometer dialog
                EditDialogBinding alertBinding = (EditDialogBinding) dialogHolder;
                Intrinsics.checkNotNullParameter(alertBinding, "$alertBinding");

                Context context1 = context;
                Intrinsics.checkNotNullParameter(context1, "$this_updateDataSpeedOrOdoDialog");

                Function1 action1 = (Function1) action;
                Intrinsics.checkNotNullParameter(action1, "$action");

                // In this mode subject holds the framework AlertDialog, not the appcompat one the
                // other modes use.
                AlertDialog alertDialog1 = (AlertDialog) subject;
                // Dismissed before the text is read, so an empty entry still closes the dialog and
                // only shows a toast.
                alertDialog1.dismiss();

                String str = ((EditText) alertBinding.inputField).getText().toString();
                if (str.length() != 0) {
                    action1.invoke(str);
                } else {
                    ViewUtils.showToast(context1, context1.getString(2131952151));
                }
                return;

            default:
                // Share-location screen -> time picked
                Ref.ObjectRef time = (Ref.ObjectRef) subject;
                Intrinsics.checkNotNullParameter(time, "$time");

                Context context2 = context;
                Intrinsics.checkNotNullParameter(context2, "$this_shareLocationCreate");

                androidx.appcompat.app.AlertDialog alertDialog2 = (androidx.appcompat.app.AlertDialog) dialogHolder;
                Intrinsics.checkNotNullParameter(alertDialog2, "$alertDialog");

                Function1 action2 = (Function1) action;
                Intrinsics.checkNotNullParameter(action2, "$action");

                // element is cast to String, so the Ref must hold a String or null when the button
                // is clicked.
                String value = (String) time.element;
                // unit stays null only when the picked value is null, and that triggers the toast.
                // Any non-null value, even an empty string, goes to the action.
                Unit unit = null;
                if (value != null) {
                    action2.invoke(value);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    ViewUtils.showToast(context2, "Time Not Selected!");
                }

                // Runs on both paths, so the dialog closes whether or not a time was chosen.
                alertDialog2.dismiss();
        }
    }
}
