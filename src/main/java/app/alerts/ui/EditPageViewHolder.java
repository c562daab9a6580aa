/*
 * Holds one icon row of EditPageAdapter: its ActivityAlertMapBinding, whose ConstraintLayout root
 * becomes the item view, and the adapter, so binding can read selectedPosition.
 */
package app.alerts.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityAlertMapBinding;

public final class EditPageViewHolder extends RecyclerView.ViewHolder {
    public final EditPageAdapter adapter;
    public final ActivityAlertMapBinding binding;

    public EditPageViewHolder(EditPageAdapter editPageAdapter, ActivityAlertMapBinding activityAlertMapBinding) {
        super((ConstraintLayout) activityAlertMapBinding.root);
        this.adapter = editPageAdapter;
        this.binding = activityAlertMapBinding;
    }

}
