/*
 * Wraps the report info panel of eight text views. bind looks each one up under the given root in
 * a fixed alphabetical order. It returns a binding of all eight, or throws naming the first
 * missing one. It is used directly through inflate and also from the map bindings in this package,
 * which pass it the view found under R.id.overspeedInfo, so one panel layout serves several
 * screens.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorbedex.plus.R;

/** View binding of R.layout.layout_report_info (the trip / overspeed info panel included in the report maps). */
public final class ReportInfoBinding implements ViewBinding {
    /**
     * Typed RelativeLayout because bind casts the passed root to it, and getRoot returns this
     * narrower type.
     */
    public final RelativeLayout root;
    public final TextView avgSpeed;
    public final TextView distance;
    public final TextView duration;
    public final TextView endAddress;
    public final TextView endTime;
    public final TextView maxSpeed;
    public final TextView startAddress;
    public final TextView startTime;

    public ReportInfoBinding(RelativeLayout root, TextView avgSpeed, TextView distance, TextView duration, TextView endAddress, TextView endTime, TextView maxSpeed, TextView startAddress, TextView startTime) {
        this.root = root;
        this.avgSpeed = avgSpeed;
        this.distance = distance;
        this.duration = duration;
        this.endAddress = endAddress;
        this.endTime = endTime;
        this.maxSpeed = maxSpeed;
        this.startAddress = startAddress;
        this.startTime = startTime;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ReportInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReportInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate uses the parent only for layout params before the optional addView, so a null
        // parent needs attachToParent false.
        View root = inflater.inflate(R.layout.layout_report_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReportInfoBinding bind(View rootView) {
        int id;
        // The labeled block acts as a single exit: any null lookup jumps past the constructor to
        // the error, with id still set to the view that failed.
        missingId: {
            // If avgSpeed and maxSpeed are both absent, avgSpeed is the one reported, because its
            // check comes first.
            id = R.id.avgSpeed;
            TextView avgSpeed = ViewBindings.findChildViewById(rootView, id);
            if (avgSpeed == null) {
                break missingId;
            }
            id = R.id.distance;
            TextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }
            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }
            id = R.id.endAddress;
            TextView endAddress = ViewBindings.findChildViewById(rootView, id);
            if (endAddress == null) {
                break missingId;
            }
            id = R.id.endTime;
            TextView endTime = ViewBindings.findChildViewById(rootView, id);
            if (endTime == null) {
                break missingId;
            }
            id = R.id.maxSpeed;
            TextView maxSpeed = ViewBindings.findChildViewById(rootView, id);
            if (maxSpeed == null) {
                break missingId;
            }
            id = R.id.startAddress;
            TextView startAddress = ViewBindings.findChildViewById(rootView, id);
            if (startAddress == null) {
                break missingId;
            }
            id = R.id.startTime;
            TextView startTime = ViewBindings.findChildViewById(rootView, id);
            if (startTime == null) {
                break missingId;
            }
            // endTime and startTime share ids with LayoutStopInfoBinding, but each bind searches
            // only under the root it is given, so the two panels bind to different views.
            return new ReportInfoBinding((RelativeLayout) rootView, avgSpeed, distance, duration, endAddress, endTime, maxSpeed, startAddress, startTime);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
