/*
 * Finds and holds the views of one parking report row. inflate builds the layout and passes it to
 * bind, which looks up each required TextView by id and fails on the first one that is missing. A
 * row built this way can be bound repeatedly without further lookups.
 */
package reports;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorbedex.plus.R;

/** View binding of R.layout.parking_report (the parking report row). */
public final class ParkingReportBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView tvAddress;
    public final TextView tvDuration;
    public final TextView tvEndTime;
    public final TextView tvStartTime;

    public ParkingReportBinding(ConstraintLayout root, TextView tvAddress, TextView tvDuration, TextView tvEndTime, TextView tvStartTime) {
        this.root = root;
        this.tvAddress = tvAddress;
        this.tvDuration = tvDuration;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ParkingReportBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout params declared on the row's root in XML are dropped.
        return inflate(inflater, null, false);
    }

    public static ParkingReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes attach as false, so the parent only lends its layout params.
        // Attaching is done by hand below, which lets bind receive the row itself rather than the
        // parent.
        View root = inflater.inflate(R.layout.parking_report, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ParkingReportBinding bind(View rootView) {
        int id;
        // id always holds the id looked up last, so after a break it names the view that was
        // missing.
        missingId: {
            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }
            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }
            id = R.id.tvEndTime;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }
            id = R.id.tvStartTime;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ParkingReportBinding((ConstraintLayout) rootView, tvAddress, tvDuration, tvEndTime, tvStartTime);
        }
        String missingName = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, for example ending in "id/tvDuration" when
        // only the duration view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
