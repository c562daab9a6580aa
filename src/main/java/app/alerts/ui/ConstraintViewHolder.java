/*
 * Holds a DeviceIconBinding for a RecyclerView row together with a MultiViewAdapter, using the
 * binding's root, cast to ConstraintLayout, as the item view.
 */
package app.alerts.ui;

import app.ui.util.DeviceIconBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintViewHolder extends RecyclerView.ViewHolder {
    public final DeviceIconBinding binding;
    public final MultiViewAdapter adapter;

    public ConstraintViewHolder(MultiViewAdapter multiViewAdapter, DeviceIconBinding deviceIconBinding) {
        super((ConstraintLayout) deviceIconBinding.root);
        this.adapter = multiViewAdapter;
        this.binding = deviceIconBinding;
    }
}
