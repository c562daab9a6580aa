/*
 * Click handler for an export choice. Mode 0 passes DocType.PDF to the ReportMenuCallback action
 * and any other mode passes DocType.EXCEL; the dialog is dismissed afterwards.
 */
package app.ui.dialog;

import android.view.View;

import app.ui.handlers.ReportMenuCallback;

import app.di.DocType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AlertDialog;

public final class ExportFormatClickListener implements View.OnClickListener {
    public final Function1 action;
    public final AlertDialog dialog;
    public final int mode;
    
    public ExportFormatClickListener(ReportMenuCallback reportMenuCallback, AlertDialog alertDialog, int mode) {
        this.mode = mode;
        this.action = reportMenuCallback;
        this.dialog = alertDialog;
    }
    
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Function1 function1 = this.action;
                Intrinsics.checkNotNullParameter(function1, "$action");
                AlertDialog alertDialog = this.dialog;
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                // The action is invoked before dismiss, so if it throws, the dialog remains open.
                function1.invoke(DocType.PDF);
                alertDialog.dismiss();
                return;
            // Every mode other than 0, including negative values, selects EXCEL.
            default:
                Function1 function12 = this.action;
                Intrinsics.checkNotNullParameter(function12, "$action");
                AlertDialog alertDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(alertDialog2, "$alertDialog");
                function12.invoke(DocType.EXCEL);
                alertDialog2.dismiss();
                return;
        }
    }
}
