/*
 * Row holder for VehicleListAdapter. It keeps the ReplayHistoryBinding, whose RelativeLayout root
 * becomes the item view, and a reference back to the owning adapter.
 */
package app.alerts.ui;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ReplayHistoryBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final VehicleListAdapter owner;
    public final ReplayHistoryBinding binding;

    public ItemViewHolder(VehicleListAdapter owner, ReplayHistoryBinding b) {
        super((RelativeLayout) b.root);
        this.owner = owner;
        this.binding = b;
    }

}
