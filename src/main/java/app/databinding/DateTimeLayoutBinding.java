/*
 * Keeps the picker's root RelativeLayout, confirm button, date card and three texts as final
 * fields, so the caller reads them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** Binding of the share-link date and time picker (R.layout.date_time_layout), built by its caller after the view checks;
 * dateText is the txtDate text. */
public final class DateTimeLayoutBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Button btnConfirm;
    public final LinearLayout cardDate;
    public final TextView dateText;
    public final TextView txtSelectedTime;
    public final TextView txtVehicleId;

    /**
     * Values are stored without checks and by position: three TextViews in a row means a swapped
     * argument still compiles.
     */
    public DateTimeLayoutBinding(RelativeLayout root, Button btnConfirm, LinearLayout cardDate, TextView txtDate, TextView txtSelectedTime, TextView txtVehicleId) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.cardDate = cardDate;
        this.dateText = txtDate;
        this.txtSelectedTime = txtSelectedTime;
        this.txtVehicleId = txtVehicleId;
    }

    /**
     * Returns the concrete RelativeLayout type, so callers get the root without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
