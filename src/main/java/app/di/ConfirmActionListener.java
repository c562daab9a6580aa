/*
 * Click handler whose mode picks one of two behaviours for the same untyped fields. Mode 0 passes
 * two chosen times and a user-defined flag, read from Kotlin Ref holders, to a three-argument
 * callback and then dismisses the dialog. Any other mode compares the typed text with the expected
 * password and runs the confirm action only on a match; otherwise it shows a toast.
 */
package app.di;

import app.support.ViewUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.functions.Function3;
import bindings.DialogBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import java.io.Serializable;

public final class ConfirmActionListener implements View.OnClickListener {
    
    public final int mode;
    
    public final Object payload;
    public final Serializable text;
    public final Object action;
    public final Object dialog;
    public final Object context;
    
    /**
     * Arguments are kept as Object and cast only in onClick, so their types must match what the
     * chosen mode expects, or a ClassCastException occurs at click time.
     */
    public ConfirmActionListener(final Object payload, final Serializable text, final Serializable action, final Object dialog, final Object context, final int mode) {
        this.mode = mode;
        this.payload = payload;
        this.text = text;
        this.action = action;
        this.dialog = dialog;
        this.context = context;
    }
    
    @Override public void onClick(final View v) {
        switch (this.mode) {
            case 0: {
                final Function3 time = (Function3) this.payload;
                final Ref.ObjectRef startTime = (Ref.ObjectRef) this.text;
                final Ref.ObjectRef endTime = (Ref.ObjectRef) this.action;
                final Ref.BooleanRef isUserDef = (Ref.BooleanRef) this.dialog;
                // The element fields are read at click time, so any values put into the Ref
                // holders after construction are the ones passed on.
                time.invoke(startTime.element, endTime.element, isUserDef.element);
                ((AlertDialog) this.context).dismiss();
                return;
            }
            default: {
                final DialogBinding binding = (DialogBinding) this.payload;
                final String oldPassword = (String) this.text;
                final Function0 confirmAction = (Function0) this.action;
                final androidx.appcompat.app.AppCompatDialog alertDialog = (androidx.appcompat.app.AlertDialog) this.dialog;
                final Context context = (Context) this.context;
                final String input = ((EditText) binding.inputField).getText().toString();
                final String message;
                // Empty input shows a resource string without comparing. A non-empty wrong entry
                // shows a fixed message, and the dialog stays open for another try.
                if (input.length() > 0) {
                    if (input.equals(oldPassword)) {
                        confirmAction.invoke();
                        alertDialog.dismiss();
                        return;
                    }
                    message = "Password incorrect";
                } else {
                    message = context.getString(2131952037);
                }
                ViewUtils.showToast(context, message);
                return;
            }
        }
    }
}
