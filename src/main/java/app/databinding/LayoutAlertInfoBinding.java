/*
 * Gives typed access to the alert info panel: inflate builds the layout and passes it to bind,
 * which finds each of the five children by ID, throws on the first missing one, and otherwise
 * wraps them with the root in a final-field holder. The constructor is public, so code that
 * already holds the views can skip the lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorbedex.plus.R;

/** View binding of R.layout.layout_alert_info (the alert info panel included in activity_alert_map). */
public final class LayoutAlertInfoBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imgAlert;
    public final TextView tvAlertAddress;
    public final TextView tvTitle;
    public final TextView tvUpdatedTime;
    public final TextView tvVehicleName;

    public LayoutAlertInfoBinding(LinearLayout root, ImageView imgAlert, TextView tvAlertAddress, TextView tvTitle, TextView tvUpdatedTime, TextView tvVehicleName) {
        this.root = root;
        this.imgAlert = imgAlert;
        this.tvAlertAddress = tvAlertAddress;
        this.tvTitle = tvTitle;
        this.tvUpdatedTime = tvUpdatedTime;
        this.tvVehicleName = tvVehicleName;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root's layout params are left for whoever attaches it later.
     */
    public static LayoutAlertInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater derive layout params while false defers attaching to the
     * addView call; parent must be non-null when attachToParent is true.
     */
    public static LayoutAlertInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_alert_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutAlertInfoBinding bind(View rootView) {
        // id lives outside the labeled block so the break leaves it holding the ID that failed;
        // for example, a missing tvUpdatedTime skips the tvVehicleName lookup and the message
        // reports tvUpdatedTime.
        int id;
        missingId: {
            id = R.id.imgAlert;
            ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
            if (imgAlert == null) {
                break missingId;
            }
            id = R.id.tvAlertAddress;
            TextView tvAlertAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAlertAddress == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvUpdatedTime;
            TextView tvUpdatedTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdatedTime == null) {
                break missingId;
            }
            id = R.id.tvVehicleName;
            TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleName == null) {
                break missingId;
            }
            // Casting to LinearLayout means a root of another type throws ClassCastException here.
            return new LayoutAlertInfoBinding((LinearLayout) rootView, imgAlert, tvAlertAddress, tvTitle, tvUpdatedTime, tvVehicleName);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
