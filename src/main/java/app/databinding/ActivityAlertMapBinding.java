/*
 * Three constructors fill one set of final fields, and every field a shape does not use is null.
 * The screen constructor sets dialog and toolBar with kind 0. The icon constructor sets only icon,
 * and the two-view constructor routes its arguments by kind. inflate and bind serve only the
 * screen shape: they find the included alert info panel and toolbar and bind each nested layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ToolbarBinding;
import com.dorbedex.plus.R;

/**
 * Merged binding: the alert map screen (R.layout.activity_alert_map, {@link #inflate}, typed fields) and the
 * small lists built positionally with a trailing kind: 2 the edit page icon row (icon), 3 the nearby list
 * (list, title), 4 the minute interval sheet (close button, list). Those views are read through Object fields.
 */
public final class ActivityAlertMapBinding implements ViewBinding {
    public final View root;
    public final int kind;
    /**
     * Nested binding of the included alert info layout; it is null in the list shapes.
     */
    public final LayoutAlertInfoBinding dialog;
    // kind 2: item_edit_icon
    public final Object icon;
    // kind 3: fragment_nearby
    public final Object listView;
    public final Object titleView;
    // kind 4: fragment_minute_interval
    public final Object closeButton;
    public final Object recyclerView;
    public final ToolbarBinding toolBar;

    /**
     * This is the screen shape: kind is fixed at 0 and the list fields stay null.
     */
    public ActivityAlertMapBinding(ConstraintLayout root, LayoutAlertInfoBinding dialog, ToolbarBinding toolBar) {
        this.root = root;
        this.kind = 0;
        this.dialog = dialog;
        this.toolBar = toolBar;
        this.icon = null;
        this.listView = null;
        this.titleView = null;
        this.closeButton = null;
        this.recyclerView = null;
    }

    /** Edit page icon row (kind 2). */
    public ActivityAlertMapBinding(int kind, View root, Object icon) {
        this.root = root;
        this.kind = kind;
        this.dialog = null;
        this.toolBar = null;
        this.icon = icon;
        this.listView = null;
        this.titleView = null;
        this.closeButton = null;
        this.recyclerView = null;
    }

    /** Nearby list (kind 3: list, title) and minute interval sheet (kind 4: close button, list). */
    public ActivityAlertMapBinding(View root, Object first, Object second, int kind) {
        this.root = root;
        this.kind = kind;
        this.dialog = null;
        this.toolBar = null;
        this.icon = null;
        this.listView = kind == 3 ? first : null;
        this.titleView = kind == 3 ? second : null;
        this.closeButton = kind == 4 ? first : null;
        this.recyclerView = kind == 4 ? second : null;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityAlertMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAlertMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind gets its own root; in the attached case
        // the root is added by hand.
        View root = inflater.inflate(R.layout.activity_alert_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAlertMapBinding bind(View rootView) {
        int id;
        missingId: {
            // Each include is bound as soon as its view is found, before the next lookup. A
            // missing dialog ends the search before the toolbar is checked.
            id = R.id.dialog;
            View dialogView = ViewBindings.findChildViewById(rootView, id);
            if (dialogView == null) {
                break missingId;
            }
            LayoutAlertInfoBinding dialog = LayoutAlertInfoBinding.bind(dialogView);
            id = R.id.toolBar;
            View toolBarView = ViewBindings.findChildViewById(rootView, id);
            if (toolBarView == null) {
                break missingId;
            }
            ToolbarBinding toolBar = ToolbarBinding.bind(toolBarView);
            // The cast requires the layout's top view to be a ConstraintLayout.
            return new ActivityAlertMapBinding((ConstraintLayout) rootView, dialog, toolBar);
        }
        // id still holds the id that was not found, and its resource name goes into the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
