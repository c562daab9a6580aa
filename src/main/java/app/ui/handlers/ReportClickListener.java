/*
 * Handles the report screen's clicks, and the index fixed at construction selects the action.
 * Index 0 closes the activity, and 1 opens a dialog asking whether the date range is right.
 * Indices 2 to 4 select a report button and request that report, and any other value opens the
 * history date range picker with the activity's current start and end dates.
 */
package app.ui.handlers;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBindings;
import app.ui.dialog.DialogCloseListener;
import app.ui.dialogs.ReportDateRangeListener;
import app.support.DateFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.dorbedex.plus.R;
import com.dorbedex.plus.ui.activity.ReportActivity;

public final class ReportClickListener implements View.OnClickListener {
    public final int index;
    public final ReportActivity activity;

    public ReportClickListener(ReportActivity reportActivity, int index) {
        this.index = index;
        this.activity = reportActivity;
    }

    @Override
    public final void onClick(View view) {
        ReportActivity activity = this.activity;
        switch (index) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                // One range callback is shared by the wrong-range and correct-range buttons, which
                // tell it apart by listener index 0 or 1.
                ReportRangeCallback dateRangeCallback = new ReportRangeCallback(activity, 0);
                View root = LayoutInflater.from(activity).inflate(R.layout.filter_confirmation, null, false);
                // missingId always names the view being looked up, so the exception below reports
                // the first of close, correct_range, wrong_range and card_view that the layout
                // lacks.
                int missingId = R.id.close;
                View cancel = ViewBindings.findChildViewById(root, R.id.close);
                if (cancel != null) {
                    missingId = R.id.correct_range;
                    View correctRange = ViewBindings.findChildViewById(root, R.id.correct_range);
                    if (correctRange != null) {
                        missingId = R.id.wrong_range;
                        View wrongRange = ViewBindings.findChildViewById(root, R.id.wrong_range);
                        if (wrongRange != null) {
                            missingId = R.id.card_view;
                            if (ViewBindings.findChildViewById(root, R.id.card_view) != null) {
                                // The root is cast to RelativeLayout, so the inflated layout's
                                // root must be of that type.
                                RelativeLayout layout = (RelativeLayout) root;
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                builder.setView(layout);
                                AlertDialog dialog = builder.create();
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // A transparent window background replaces the dialog window's
                                    // default background, so only the inflated layout shows.
                                    window.setBackgroundDrawableResource(android.R.color.transparent);
                                }
                                wrongRange.setOnClickListener(new ReportDateRangeListener(dateRangeCallback, dialog, 0));
                                correctRange.setOnClickListener(new ReportDateRangeListener(dateRangeCallback, dialog, 1));
                                // The close button gets DialogCloseListener index 4 with the same
                                // dialog.
                                cancel.setOnClickListener(new DialogCloseListener(dialog, 4));
                                dialog.show();
                                return;
                            }
                        }
                    }
                }
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2: {
                // The selected position is set before the request, and both get the same value: 0
                // here, and 1 and 2 in the next two cases.
                activity.selectedButtonPosition.setValue(0);
                activity.requestReport(0);
                return;
            }
            case 3: {
                activity.selectedButtonPosition.setValue(1);
                activity.requestReport(1);
                return;
            }
            case 4: {
                activity.selectedButtonPosition.setValue(2);
                activity.requestReport(2);
                return;
            }
            default: {
                DateFormatter.showRange(activity, "History", activity.startDate, activity.endDate, false, ErrorDialogType.ERROR, new ReportDateRangeHandler(activity, 0));
                return;
            }
        }
    }
}
