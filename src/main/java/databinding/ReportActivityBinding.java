/*
 * Wraps the report screen layout. inflate builds the tree, and bind resolves twelve child views by
 * id, along with the included toolbar. It returns them as one binding, or throws a
 * NullPointerException naming the first id not found. The root must be a ConstraintLayout. The
 * toolbar include is handed to ToolbarBinding.bind in the middle of the lookup sequence. Callers
 * read the two RecyclerViews, the progress bar, the texts and the buttons straight from the public
 * fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ToolbarBinding;
import com.dorbedex.plus.R;

/** View binding of R.layout.activity_report (the report screen). */
public final class ReportActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The AppCompatButton fields get their values from a generic lookup, so each view found must
     * be an AppCompatButton or a subclass, or the assignment in bind throws ClassCastException.
     */
    public final AppCompatButton btnRequest;
    public final AppCompatButton button;
    public final AppCompatButton dateFromButton;
    public final AppCompatButton dateToButton;
    public final AppCompatButton dby;
    /**
     * list and rvList are two separate RecyclerViews with distinct ids, and both are required.
     */
    public final RecyclerView list;
    public final TextView numberPlateT;
    public final ProgressBar progressBar;
    public final RecyclerView rvList;
    public final AppCompatButton todayB;
    public final ToolbarBinding toolbar;
    public final TextView tvTotalDistance;
    public final AppCompatButton yr;

    public ReportActivityBinding(ConstraintLayout root, AppCompatButton btnRequest, AppCompatButton button, AppCompatButton dateFromButton, AppCompatButton dateToButton, AppCompatButton dby, RecyclerView list, TextView numberPlateT, ProgressBar progressBar, RecyclerView rvList, AppCompatButton todayB, ToolbarBinding toolbar, TextView tvTotalDistance, AppCompatButton yr) {
        this.root = root;
        this.btnRequest = btnRequest;
        this.button = button;
        this.dateFromButton = dateFromButton;
        this.dateToButton = dateToButton;
        this.dby = dby;
        this.list = list;
        this.numberPlateT = numberPlateT;
        this.progressBar = progressBar;
        this.rvList = rvList;
        this.todayB = todayB;
        this.toolbar = toolbar;
        this.tvTotalDistance = tvTotalDistance;
        this.yr = yr;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ReportActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReportActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false, so the parent only supplies layout params;
        // attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReportActivityBinding bind(View rootView) {
        int id;
        missingId: {
            // The search order is fixed, so when several views are missing, the first one in this
            // order is the one reported.
            id = R.id.btnRequest;
            AppCompatButton btnRequest = ViewBindings.findChildViewById(rootView, id);
            if (btnRequest == null) {
                break missingId;
            }
            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.dateFromButton;
            AppCompatButton dateFromButton = ViewBindings.findChildViewById(rootView, id);
            if (dateFromButton == null) {
                break missingId;
            }
            id = R.id.dateToButton;
            AppCompatButton dateToButton = ViewBindings.findChildViewById(rootView, id);
            if (dateToButton == null) {
                break missingId;
            }
            id = R.id.dby;
            AppCompatButton dby = ViewBindings.findChildViewById(rootView, id);
            if (dby == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.numberPlateT;
            TextView numberPlateT = ViewBindings.findChildViewById(rootView, id);
            if (numberPlateT == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            id = R.id.todayB;
            AppCompatButton todayB = ViewBindings.findChildViewById(rootView, id);
            if (todayB == null) {
                break missingId;
            }
            // The toolbar is found as a plain View and bound by ToolbarBinding.bind before
            // tvTotalDistance and yr are searched, so anything that bind throws comes before those
            // two are checked.
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.tvTotalDistance;
            TextView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDistance == null) {
                break missingId;
            }
            id = R.id.yr;
            AppCompatButton yr = ViewBindings.findChildViewById(rootView, id);
            if (yr == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order; with two RecyclerViews and
            // several buttons of the same type, a swapped argument still compiles, so the order
            // must match each field's meaning.
            return new ReportActivityBinding((ConstraintLayout) rootView, btnRequest, button, dateFromButton, dateToButton, dby, list, numberPlateT, progressBar, rvList, todayB, toolbar, tvTotalDistance, yr);
        }
        // This is reached only by a break, and id then holds the last id assigned; if dby is
        // missing, id is R.id.dby and the message ends in id/dby.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
