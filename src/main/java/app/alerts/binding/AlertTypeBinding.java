/*
 * A plain holder that each screen builds from views it has already found. It does no lookup of its
 * own, so every field is exactly what the caller passed, nulls included.
 */
package app.alerts.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ToolbarBinding;

/**
 * Binding shared by the three list screens with a toolbar, a progress bar and a list: the alerts screen
 * (activity_alert), the alert type screen (activity_alert_type) and the alert report fragment
 * (fragment_alert_report). Each screen builds it after its own view checks; the list is the same view
 * under the names the callers read (recycler, recyclerView, rvList).
 */
public final class AlertTypeBinding implements ViewBinding {
    public final View root;
    public final ToolbarBinding toolbar;
    public final ProgressBar progressBar;
    public final RecyclerView recycler;
    public final RecyclerView recyclerView;
    public final RecyclerView rvList;

    public AlertTypeBinding(View root, ToolbarBinding toolbar, ProgressBar progressBar, RecyclerView recycler) {
        this.root = root;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        // All three list fields take the one argument, so an adapter or layout manager set through
        // any of them applies to all three.
        this.recycler = recycler;
        this.recyclerView = recycler;
        this.rvList = recycler;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
