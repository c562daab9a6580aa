/*
 * Holds the trip map screen's root layout and toolbar binding, already found by the caller. It
 * looks up no views itself, and getRoot returns the root it was given.
 */
package mapping;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.ToolbarBinding;

/** Binding of the custom trip map screen (R.layout.activity_custom_trip_map), built by the screen after its view checks. */
public final class TripMapBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The toolbar's own views are reached through this nested binding.
     */
    public final ToolbarBinding toolbar;

    public TripMapBinding(ConstraintLayout root, ToolbarBinding toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
