/*
 * Holds the trip row's root and its ten texts in public mutable fields, with no lookups of its
 * own. getRoot casts the stored root to View, so it must be set before the row is used, or it
 * returns null.
 */
package app.ui.util;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the shared trip row (R.layout.row_trip). The trip adapter checks the row's views, creates
 * this binding empty and sets the root and the ten texts itself.
 */
public final class FragmentBinding implements ViewBinding {
    public Object root;
    public Object vehicleNoText;
    public Object tripTypeText;
    public Object startDateText;
    public Object startTimeText;
    public Object startAddressText;
    public Object endDateText;
    public Object endTimeText;
    public Object endAddressText;
    public Object durationText;
    public Object distanceText;

    public FragmentBinding() {
    }

    @Override
    public View getRoot() {
        return (View) root;
    }
}
