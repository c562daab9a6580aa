/*
 * Wraps the trip map layout. bind finds the two included panels and the toolbar under the root and
 * binds each through its own binding class, so one call builds the whole nested set. The stop
 * panel goes to LayoutStopInfoBinding, the overspeed panel to ReportInfoBinding, and the toolbar
 * to ToolbarBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ToolbarBinding;
import com.dorbedex.plus.R;

/** View binding of R.layout.activity_trip_map (the stoppage and trip map screens). */
public final class StoppageMapBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LayoutStopInfoBinding info;
    public final ReportInfoBinding overspeedInfo;
    public final ToolbarBinding toolbar;

    public StoppageMapBinding(ConstraintLayout root, LayoutStopInfoBinding info, ReportInfoBinding overspeedInfo, ToolbarBinding toolbar) {
        this.root = root;
        this.info = info;
        this.overspeedInfo = overspeedInfo;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static StoppageMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StoppageMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_trip_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StoppageMapBinding bind(View rootView) {
        int id;
        missingId: {
            // Nested binds run as soon as their container is found, so a missing child inside info
            // throws from LayoutStopInfoBinding before overspeedInfo is even looked up.
            id = R.id.info;
            View infoView = ViewBindings.findChildViewById(rootView, id);
            if (infoView == null) {
                break missingId;
            }
            LayoutStopInfoBinding info = LayoutStopInfoBinding.bind(infoView);
            id = R.id.overspeedInfo;
            View overspeedInfoView = ViewBindings.findChildViewById(rootView, id);
            if (overspeedInfoView == null) {
                break missingId;
            }
            ReportInfoBinding overspeedInfo = ReportInfoBinding.bind(overspeedInfoView);
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            // All three nested bindings exist by this point, and the root must be a
            // ConstraintLayout for the cast.
            return new StoppageMapBinding((ConstraintLayout) rootView, info, overspeedInfo, toolbar);
        }
        // id names the first missing container; missing views inside a container are reported by
        // that container's own bind.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
