/*
 * Wraps the stoppage info panel. bind looks up its four text views under the given root and packs
 * them into the binding, throwing with the missing id's resource name when any lookup returns
 * null. It is reached either through inflate or from StoppageMapBinding.bind, which hands it the
 * view found under R.id.info.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorbedex.plus.R;

/** View binding of R.layout.layout_stop_info (the stoppage info panel included in activity_trip_map). */
public final class LayoutStopInfoBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView endTime;
    public final TextView idleDuration;
    public final TextView startTime;
    public final TextView tvAddress;

    public LayoutStopInfoBinding(LinearLayout root, TextView endTime, TextView idleDuration, TextView startTime, TextView tvAddress) {
        this.root = root;
        this.endTime = endTime;
        this.idleDuration = idleDuration;
        this.startTime = startTime;
        this.tvAddress = tvAddress;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static LayoutStopInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutStopInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation uses the parent only for layout params; the optional addView then attaches the
        // view, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_stop_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutStopInfoBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups run endTime, idleDuration, startTime, tvAddress; id always holds the entry
            // being searched, so after a break it names the failing view.
            id = R.id.endTime;
            TextView endTime = ViewBindings.findChildViewById(rootView, id);
            if (endTime == null) {
                break missingId;
            }
            id = R.id.idleDuration;
            TextView idleDuration = ViewBindings.findChildViewById(rootView, id);
            if (idleDuration == null) {
                break missingId;
            }
            id = R.id.startTime;
            TextView startTime = ViewBindings.findChildViewById(rootView, id);
            if (startTime == null) {
                break missingId;
            }
            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }
            // The root must be a LinearLayout or the cast throws; all four text views are non-null
            // by this point.
            return new LayoutStopInfoBinding((LinearLayout) rootView, endTime, idleDuration, startTime, tvAddress);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
