/*
 * Holds the all-reports screen's root, toolbar binding and report list, as passed in by a caller
 * that has already found them. Nothing is looked up here, and getRoot returns the root unchanged.
 */
package reports;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.ToolbarBinding;

/** Binding of the all-reports screen (R.layout.activity_all_reports), built by the screen after its view checks. */
public final class ReportsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ToolbarBinding toolbar;
    public final RecyclerView recycler;

    public ReportsBinding(ConstraintLayout root, ToolbarBinding toolbar, RecyclerView recycler) {
        this.root = root;
        this.toolbar = toolbar;
        this.recycler = recycler;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
