/*
 * Click handler for a dialog. When its input field holds text, it passes the start and end values
 * from Ref holders to a two-argument callback and dismisses the dialog. When the field is empty,
 * it shows a toast and leaves the dialog open. Both mode branches do the same thing.
 */
package app.di;

import app.support.ViewUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import bindings.DialogBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class ConfirmClickListener implements View.OnClickListener {
    
    public final int mode;
    
    public final DialogBinding binding;
    public final Function2 time;
    public final Ref.ObjectRef startTime;
    public final Ref.ObjectRef endTime;
    public final AlertDialog dialog;
    public final Context context;
    
    public ConfirmClickListener(final DialogBinding binding, final Function2 time, final Ref.ObjectRef startTime, final Ref.ObjectRef endTime, final AlertDialog dialog, final Context context, final int mode) {
        this.mode = mode;
        this.binding = binding;
        this.time = time;
        this.startTime = startTime;
        this.endTime = endTime;
        this.dialog = dialog;
        this.context = context;
    }
    
    @Override public void onClick(final View v) {
        switch (this.mode) {
            case 0: {
                final CharSequence text = ((EditText) this.binding.inputField).getText();
                // Only the field's text is checked; the Ref element values are passed exactly as
                // they stand when the click happens.
                if (text.length() > 0) {
                    this.time.invoke(this.startTime.element, this.endTime.element);
                    this.dialog.dismiss();
                } else {
                    ViewUtils.showToast(this.context, "Please select end date");
                }
                break;
            }
            default: {
                final CharSequence text = ((EditText) this.binding.inputField).getText();
                if (text.length() > 0) {
                    this.time.invoke(this.startTime.element, this.endTime.element);
                    this.dialog.dismiss();
                } else {
                    ViewUtils.showToast(this.context, "Please select end date");
                }
            }
        }
    }
}
