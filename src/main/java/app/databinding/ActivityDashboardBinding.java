/*
 * Wraps the dashboard's root ConstraintLayout and its bottom navigation view as final fields, so
 * the screen can reach them without repeated lookups.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Binding of the dashboard screen (R.layout.activity_dashboard), built by the screen after its view checks. */
public final class ActivityDashboardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigation;

    /**
     * No null checks happen here; whatever views the caller passes, null included, are stored as
     * given.
     */
    public ActivityDashboardBinding(ConstraintLayout root, BottomNavigationView bottomNavigation) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
