/*
 * Handles three clicks on the VPR screen, chosen by kind. Kind 0 closes the screen. Kind 1
 * requests a VPR report from the report view model for the current vehicle, using the default
 * start and end dates. Any other kind builds and shows a non-cancelable date-range dialog whose
 * start, end, submit and close controls get listeners that share two mutable date holders with the
 * confirm action.
 */
package app.ui.handlers;

import app.support.DateFormatter;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.di.ConfirmClickListener;
import app.di.DatePickerClickListener;
import app.di.DateRangePickerListener;
import app.di.DismissActionListener;
import app.di.DismissClickListener;
import bindings.DialogBinding;
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.domain.dto.report.vpr.VprRequest;
import com.dorbedex.plus.ui.activity.VPRActivity;
import com.dorbedex.plus.ui.viewmodels.ReportViewModel;
import kotlin.jvm.internal.Ref;

public final class VprClickListener implements View.OnClickListener {
    public final int kind;
    public final VPRActivity activity;

    public VprClickListener(VPRActivity va, int value) {
        this.kind = value;
        this.activity = va;
    }

    @Override
    public final void onClick(View p0) {
        switch (kind) {
            case 0: {
                VPRActivity done = (VPRActivity) this.activity;
                done.finish();
                return;
            }
            case 1: {
                VPRActivity completed = (VPRActivity) this.activity;
                Data vehiclemodel = completed.vehicleData;
                // String.valueOf turns a missing vehicle or IMEI into the text "null" rather than
                // passing null on.
                String previousActivity = String.valueOf(vehiclemodel != null ? vehiclemodel.getDevice_imei() : null);
                String today = DateFormatter.getEndDate();
                String dateText = DateFormatter.getStartDate();
                // The constructor order is IMEI, end date, start date.
                VprRequest vprModel = new VprRequest(previousActivity, today, dateText);
                ((ReportViewModel) completed.viewModelLazy.getValue()).getVprReport(vprModel);
                return;
            }
            default: {
                VPRActivity vprActivity = (VPRActivity) this.activity;
                // This kind-4 action is only handed to the submit listener, which receives it
                // along with the chosen dates.
                ActivityActionLambda financialReport = new ActivityActionLambda(4, vprActivity);
                String report = DateFormatter.getRangeStartDate();
                String CalendarBottomSheet = DateFormatter.getRangeEndDate();
                // Ref holders let the listeners below share one mutable start and end value.
                Ref.ObjectRef<String> startDate = new Ref.ObjectRef<>();
                startDate.element = report;
                Ref.ObjectRef<String> endValue = new Ref.ObjectRef<>();
                endValue.element = CalendarBottomSheet;
                DialogBinding dialogBinding = DialogBinding.inflate(LayoutInflater.from(vprActivity));
                AlertDialog alertDialog = new AlertDialog.Builder(vprActivity).setView((RelativeLayout) dialogBinding.rootLayout).create();
                Window window = alertDialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(17170445);
                }
                // Back presses and touches outside do not close the dialog, so the close button is
                // the shown way out.
                alertDialog.setCancelable(false);
                ((TextView) dialogBinding.titleText).setText("Select date");
                ((ImageView) dialogBinding.closeButton).setOnClickListener(new DismissClickListener(alertDialog, 1));
                // These aliases point at the same holders, so this resets startDate and endValue
                // to fresh range dates just before the listeners capture them.
                Ref.ObjectRef<String> pickerState = startDate;
                pickerState.element = DateFormatter.getRangeStartDate();
                Ref.ObjectRef<String> pickerState1 = endValue;
                pickerState1.element = DateFormatter.getRangeEndDate();
                ((EditText) dialogBinding.startDateInput).setOnClickListener(new DatePickerClickListener(startDate, vprActivity, dialogBinding, 0));
                ((EditText) dialogBinding.endDateInput).setOnClickListener(new DateRangePickerListener(startDate, endValue, vprActivity, dialogBinding, 0));
                ((Button) dialogBinding.submitButton).setOnClickListener(new ConfirmClickListener(dialogBinding, financialReport, startDate, endValue, alertDialog, vprActivity, 0));
                ((ImageView) dialogBinding.closeButton).setOnClickListener(new DismissActionListener(alertDialog, 0));
                alertDialog.show();
                return;
            }
        }
    }
}
