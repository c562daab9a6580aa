/*
 * An empty, mutable binding whose fields all start null and are filled only by assignment, since
 * the constructor sets nothing.
 */
package dialogs;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the dashboard menu sheet (R.layout.fragment_dashboard_menu). The sheet checks its views and
 * sets the six option icons itself after creating the binding empty.
 */
public final class DialogBinding implements ViewBinding {
    public View root;
    /**
     * The six options are typed Object, so readers must cast them to the view type they expect.
     */
    public Object optionOne;
    public Object optionTwo;
    public Object optionThree;
    public Object optionFour;
    public Object optionFive;
    public Object optionSix;

    public DialogBinding() {
    }

    /** The sheet returns its root view itself and does not set it here, so this is null unless a caller sets it. */
    @Override
    public View getRoot() {
        return root;
    }
}
