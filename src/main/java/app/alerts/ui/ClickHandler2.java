/*
 * Dispatches a click to one of five behaviours chosen by kind, using three untyped arguments whose
 * required types depend on that kind. Kind 0 forwards a row's switch state and alert type id to
 * its adapter's callback. Kinds 1 and 3 pass a dialog's selected value or typed text to an action,
 * then dismiss the dialog. Kind 2 opens a report file in another app, and any other kind shows a
 * date picker that starts no earlier than now.
 */
package app.alerts.ui;

import app.support.DateFormatter;
import app.support.ViewUtils;

import dialogs.InputDialogBinding;

import app.databinding.DateTimeLayoutBinding;

import app.di.AppConstants;
import app.di.DateSetListener;
import app.di.DocType;

import app.pdf.PdfReportWriter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import com.dorbedex.plus.R;
import com.dorbedex.plus.domain.dto.alertList.Data;

import java.io.File;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public final class ClickHandler2 implements View.OnClickListener {
    // Selects which of the listeners below this instance acts as
    public final int kind;
    /**
     * Meaning and type depend on kind, for example adapter, holder and alert data for kind 0, or
     * writer, file and document type for kind 2; a mismatch fails with ClassCastException on
     * click.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Most arguments are null-checked only at click time, so a null one fails then, not here.
     */
    public ClickHandler2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        final Object thirdArg = this.third;
        final Object secondArg = this.second;
        final Object firstArg = this.first;
        switch (i) {
            case 0:
                MultiViewAdapter adapter = (MultiViewAdapter) firstArg;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ConstraintViewHolder holder = (ConstraintViewHolder) secondArg;
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Data data = (Data) thirdArg;
                Intrinsics.checkNotNullParameter(data, "$data");
                // Reads the switch's state at click time and passes it, boxed, with the alert type
                // id, which may be null, to the adapter's two-argument callback.
                boolean checked = ((SwitchCompat) holder.binding.secondaryView).isChecked();
                Integer alert_type_id = data.getAlert_type_id();
                ((Function2) adapter.clickHandler).invoke(Boolean.valueOf(checked), alert_type_id);
                break;
            case 1:
                Function1 action = (Function1) firstArg;
                Intrinsics.checkNotNullParameter(action, "$action");
                LiveData selectedItem = (MutableLiveData) secondArg;
                Intrinsics.checkNotNullParameter(selectedItem, "$selectedItem");
                androidx.appcompat.app.AppCompatDialog alertDialog = (androidx.appcompat.app.AlertDialog) thirdArg;
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                // The action gets whatever the LiveData holds at click time, null if no value was
                // ever set; the dialog is dismissed only after the action returns.
                action.invoke(selectedItem.getValue());
                alertDialog.dismiss();
                break;
            case 2:
                final PdfReportWriter writer = (PdfReportWriter) firstArg;
                Intrinsics.checkNotNullParameter(writer, "this$0");
                final File file = (File) secondArg;
                Intrinsics.checkNotNullParameter(file, "$file");
                final DocType type = (DocType) thirdArg;
                Intrinsics.checkNotNullParameter(type, "$type");
                Context context = (Context) writer.context;
                StrictMode.VmPolicy.Builder policyBuilder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(policyBuilder.build());
                policyBuilder.detectFileUriExposure();
                Intent intent = new Intent("android.intent.action.VIEW");
                // Picks the MIME type from the type's ordinal: 0 opens the file as PDF, 1 as CSV,
                // and any other ordinal leaves the intent with no data.
                int ordinal = type.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        intent.setDataAndType(Uri.fromFile(file), "text/csv");
                    }
                } else {
                    intent.setDataAndType(Uri.fromFile(file), "application/pdf");
                }
                intent.setFlags(1073741824);
                try {
                    // If no installed app handles the intent, the no_app_found message is shown
                    // instead; the writer's dialog, when one exists, is dismissed in both cases.
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ViewUtils.showMessage(context, context.getString(R.string.no_app_found));
                }
                androidx.appcompat.app.AppCompatDialog dialogHandle = (androidx.appcompat.app.AlertDialog) writer.dialog;
                if (dialogHandle != null) {
                    dialogHandle.dismiss();
                }
                break;
            case 3:
                InputDialogBinding alertBinding = (InputDialogBinding) firstArg;
                Intrinsics.checkNotNullParameter(alertBinding, "$alertBinding");
                Function1 action2 = (Function1) secondArg;
                Intrinsics.checkNotNullParameter(action2, "$action");
                // Hands the text typed into the dialog's input field, possibly empty, to the
                // action, then dismisses the dialog.
                action2.invoke(((EditText) alertBinding.input).getText().toString());
                ((AlertDialog) thirdArg).dismiss();
                break;
            default:
                // Any kind other than 0 to 3 lands here. The picker opens on today, and the hour
                // and minute captured now go with the time reference and layout binding to the
                // DateSetListener that handles the chosen date.
                Context context2 = (Context) firstArg;
                Intrinsics.checkNotNullParameter(context2, "$this_shareLocationCreate");
                Ref.ObjectRef time = (Ref.ObjectRef) secondArg;
                Intrinsics.checkNotNullParameter(time, "$time");
                DateTimeLayoutBinding binding = (DateTimeLayoutBinding) thirdArg;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                String now = DateFormatter.currentDateTime();
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(1);
                int month = calendar.get(2);
                int day = calendar.get(5);
                int hour = calendar.get(11);
                int minute = calendar.get(12);
                DatePickerDialog datePickerDialog = new DatePickerDialog(context2, new DateSetListener(context2, hour, minute, time, binding, 6), year, month, day);
                DatePicker datePicker = datePickerDialog.getDatePicker();
                Date date;
                // Parses the current date-time string with the shared format to get the earliest
                // selectable date; a ParseException is rethrown unchanged, and a null result falls
                // back to new Date().
                try {
                    date = AppConstants.dateTimeFormat.parse(now);
                } catch (ParseException e) {
                    throw ClickHandler2.<RuntimeException>rethrowUnchecked(e);
                }
                if (date == null) {
                    date = new Date();
                }
                datePicker.setMinDate(date.getTime());
                datePickerDialog.show();
                break;
        }
    }

    // Passes a checked exception on without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // checked exception escapes unwrapped; the return type only lets callers write throw in
        // front.
        throw (T) error;
    }
}
