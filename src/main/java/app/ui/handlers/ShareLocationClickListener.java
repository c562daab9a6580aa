/*
 * Handles two clicks on the share-location screen. Mode 0 closes the screen, and any other mode
 * opens a dialog for picking the time to share the selected vehicle's location for. The dialog's
 * views are looked up one by one in the inflated layout, and a missing view aborts with an
 * exception that names it. One Ref.ObjectRef is handed to both the date-card click handler and the
 * confirm listener, so both work on the same holder. Confirmation is given a ShareLocationAction
 * in mode 0, which creates the share link.
 */
package app.ui.handlers;

import app.support.DateFormatter;
import androidx.viewbinding.ViewBindings;

import java.text.DateFormat;
import java.util.Date;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ui.dialog.ShareConfirmListener;
import androidx.appcompat.app.AlertDialog;
import com.dorbedex.plus.R;
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.ui.activity.ShareLocationActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.databinding.DateTimeLayoutBinding;
import app.alerts.ui.ClickHandler2;

public final class ShareLocationClickListener implements View.OnClickListener {
    public final ShareLocationActivity activity;
    /**
     * 0 for the close action; every other value opens the time-picker dialog.
     */
    public final int mode;

    public ShareLocationClickListener(ShareLocationActivity shareLocationActivity, int i) {
        this.mode = i;
        this.activity = shareLocationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShareLocationActivity shareLocationActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = ShareLocationActivity.INITIAL_STATE;
                // Throws if this listener was built with a null activity, so the failure shows on
                // the first click.
                Intrinsics.checkNotNullParameter(shareLocationActivity, "this$0");
                shareLocationActivity.finish();
                return;
            default:
                int i2 = ShareLocationActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(shareLocationActivity, "this$0");
                Data data = shareLocationActivity.vehicleData;
                String vehicle_name = data != null ? data.getVehicle_name() : null;
                // Falls back to "N/A" when there is no vehicle data or no name, so the dialog
                // always has a name to show.
                if (vehicle_name == null) {
                    vehicle_name = "N/A";
                }
                // Created before the dialog so it can be handed to the confirm listener, which
                // decides when it runs.
                ShareLocationAction onConfirm = new ShareLocationAction(shareLocationActivity, 0);
                // Starts with a null element and is shared by the date-card handler and the
                // confirm listener set below.
                Ref.ObjectRef pickerState = new Ref.ObjectRef();
                // Inflated without a parent and not attached, because setView below makes the
                // dialog its container.
                View inflate = LayoutInflater.from(shareLocationActivity).inflate(R.layout.date_time_layout, null, false);
                // Remember which view is looked up so a missing one can be named in the exception
                int i3 = R.id.btnConfirm;
                // Each lookup returns null if the layout lacks that ID. Control then skips every
                // nested if and reaches the throw at the end.
                Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btnConfirm);
                if (button != null) {
                    i3 = R.id.cardDate;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.cardDate);
                    if (linearLayout != null) {
                        i3 = R.id.cardPickDate;
                        // Some views are checked only to confirm they exist and are not kept. The
                        // binding holds just the button, the date card and the three text views
                        // that are used.
                        if (((CardView) ViewBindings.findChildViewById(inflate, R.id.cardPickDate)) != null) {
                            i3 = R.id.cardPickTime;
                            if (((CardView) ViewBindings.findChildViewById(inflate, R.id.cardPickTime)) != null) {
                                i3 = R.id.imgCalendar;
                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imgCalendar)) != null) {
                                    i3 = R.id.imgClose;
                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imgClose)) != null) {
                                        i3 = R.id.txtDate;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtDate);
                                        if (textView != null) {
                                            i3 = R.id.txtSelectedDate;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtSelectedDate)) != null) {
                                                i3 = R.id.txtSelectedTime;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtSelectedTime);
                                                if (textView3 != null) {
                                                    i3 = R.id.txtUpdated;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtUpdated)) != null) {
                                                        i3 = R.id.txtVehicleId;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtVehicleId);
                                                        if (textView4 != null) {
                                                            // The layout root is cast to RelativeLayout, so any
                                                            // other root type throws ClassCastException.
                                                            RelativeLayout root = (RelativeLayout) inflate;
                                                            DateTimeLayoutBinding detailViews = new DateTimeLayoutBinding(root, button, linearLayout, textView, textView3, textView4);
                                                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(shareLocationActivity);
                                                            dialogBuilder.setView(root);
                                                            AlertDialog create = dialogBuilder.create();
                                                            Window window = create.getWindow();
                                                            if (window != null) {
                                                                // Swaps the dialog window's default background for a
                                                                // transparent one, so only the inflated layout is
                                                                // drawn.
                                                                window.setBackgroundDrawableResource(android.R.color.transparent);
                                                            }
                                                            textView4.setText(vehicle_name);
                                                            // The selected-time field starts out showing the
                                                            // current time.
                                                            textView3.setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date()));
                                                            textView.setText(DateFormatter.getDate());
                                                            create.show();
                                                            // The date card's handler gets mode 4 together with
                                                            // the shared picker state and the binding.
                                                            linearLayout.setOnClickListener(new ClickHandler2(shareLocationActivity, pickerState, detailViews, 4));
                                                            // The confirm listener receives the same
                                                            // pickerState, the created dialog and the
                                                            // create-link callback.
                                                            button.setOnClickListener(new ShareConfirmListener(pickerState, shareLocationActivity, create, onConfirm));
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup fails. i3 then holds that view's ID, and
                // getResourceName turns it into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
        }
    }
}
