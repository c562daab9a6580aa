package dashboard;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** View binding of the dashboard screen (activity_dashboard): its root and the bottom navigation. */
public final class DetailViews implements ViewBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigation;

    public DetailViews(ConstraintLayout root, BottomNavigationView bottomNavigation) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
