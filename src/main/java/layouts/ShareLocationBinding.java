/*
 * Holds the shared-locations screen's root layout, toolbar binding and list. It looks up no views
 * itself: the caller passes views it has already found, and getRoot returns the root it was given.
 */
package layouts;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.ToolbarBinding;

/** Binding of the shared-locations screen (R.layout.activity_share_location), built by the screen after its view checks. */
public final class ShareLocationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ToolbarBinding toolbar;
    public final RecyclerView recyclerView;

    public ShareLocationBinding(ConstraintLayout root, ToolbarBinding toolbar, RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
