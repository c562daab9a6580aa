/*
 * Finds fourteen child views of the dashboard layout by id and keeps them, along with the root
 * ConstraintLayout, in public final fields. inflate creates the layout and hands its root to bind.
 * bind looks the views up in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. The binding holds strong references to every view, so keeping it
 * alive keeps the whole hierarchy alive.
 */
package dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorbedex.plus.R;
import com.github.ybq.android.spinkit.SpinKitView;

/** View binding of R.layout.fragment_vehicle_dashboard (the dashboard's vehicle list tab). */
public final class DashboardscreenBinding implements ViewBinding {
    /**
     * This is the view given to bind, and getRoot returns it.
     */
    public final ConstraintLayout root;
    public final EditText etSearch;
    public final SpinKitView loader;
    public final RecyclerView rvVehicles;
    public final SwipeRefreshLayout swipeRefresh;
    /** The same view as swipeRefresh, under the name the refresh listener uses. */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView tvAll;
    public final TextView tvIdle;
    public final TextView tvNoData;
    public final TextView tvRunning;
    public final TextView tvStop;
    public final FrameLayout cardAll;
    public final FrameLayout cardIdle;
    public final FrameLayout cardNoData;
    public final FrameLayout cardRunning;
    public final FrameLayout cardStop;

    public DashboardscreenBinding(ConstraintLayout root, EditText etSearch, SpinKitView loader, RecyclerView rvVehicles, SwipeRefreshLayout swipeRefresh, TextView tvAll, TextView tvIdle, TextView tvNoData, TextView tvRunning, TextView tvStop, FrameLayout cardAll, FrameLayout cardIdle, FrameLayout cardNoData, FrameLayout cardRunning, FrameLayout cardStop) {
        this.root = root;
        this.etSearch = etSearch;
        this.loader = loader;
        this.rvVehicles = rvVehicles;
        this.swipeRefresh = swipeRefresh;
        this.swipeRefreshLayout = swipeRefresh;
        this.tvAll = tvAll;
        this.tvIdle = tvIdle;
        this.tvNoData = tvNoData;
        this.tvRunning = tvRunning;
        this.tvStop = tvStop;
        this.cardAll = cardAll;
        this.cardIdle = cardIdle;
        this.cardNoData = cardNoData;
        this.cardRunning = cardRunning;
        this.cardStop = cardStop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DashboardscreenBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays unattached.
        return inflate(inflater, null, false);
    }

    public static DashboardscreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Passing parent still lets it build the root's
        // layout params from that container, and attachToParent then adds the root explicitly,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_vehicle_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DashboardscreenBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the view
        // that was missing.
        int id;
        // Any failed lookup breaks out of this labelled block, skipping the constructor call and
        // going straight to the exception below.
        missingId: {
            id = R.id.etSearch;
            // findChildViewById searches the root's descendants, not the root itself. Its generic
            // return type is inferred from this variable, so a view of another class under this id
            // throws ClassCastException rather than returning null.
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.loader;
            SpinKitView loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            id = R.id.rvVehicles;
            RecyclerView rvVehicles = ViewBindings.findChildViewById(rootView, id);
            if (rvVehicles == null) {
                break missingId;
            }
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.tvAll;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }
            id = R.id.tvIdle;
            TextView tvIdle = ViewBindings.findChildViewById(rootView, id);
            if (tvIdle == null) {
                break missingId;
            }
            id = R.id.tvNoData;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }
            id = R.id.tvRunning;
            TextView tvRunning = ViewBindings.findChildViewById(rootView, id);
            if (tvRunning == null) {
                break missingId;
            }
            id = R.id.tvStop;
            TextView tvStop = ViewBindings.findChildViewById(rootView, id);
            if (tvStop == null) {
                break missingId;
            }
            id = R.id.cardAll;
            FrameLayout cardAll = ViewBindings.findChildViewById(rootView, id);
            if (cardAll == null) {
                break missingId;
            }
            id = R.id.cardIdle;
            FrameLayout cardIdle = ViewBindings.findChildViewById(rootView, id);
            if (cardIdle == null) {
                break missingId;
            }
            id = R.id.cardNoData;
            FrameLayout cardNoData = ViewBindings.findChildViewById(rootView, id);
            if (cardNoData == null) {
                break missingId;
            }
            id = R.id.cardRunning;
            FrameLayout cardRunning = ViewBindings.findChildViewById(rootView, id);
            if (cardRunning == null) {
                break missingId;
            }
            id = R.id.cardStop;
            FrameLayout cardStop = ViewBindings.findChildViewById(rootView, id);
            if (cardStop == null) {
                break missingId;
            }
            // The cast assumes the layout's top element is a ConstraintLayout; any other root
            // makes it throw ClassCastException.
            return new DashboardscreenBinding((ConstraintLayout) rootView, etSearch, loader, rvVehicles, swipeRefresh, tvAll, tvIdle, tvNoData, tvRunning, tvStop, cardAll, cardIdle, cardNoData, cardRunning, cardStop);
        }
        // Example: if tvIdle is absent, every earlier lookup has succeeded, and the message ends
        // with the resource's full name for id/tvIdle.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
