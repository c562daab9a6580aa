/*
 * Holds a MultiViewAdapter row. It keeps the AnimateCarBinding, whose LinearLayout root becomes
 * the item view, and a reference back to the adapter.
 */
package app.alerts.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AnimateCarBinding;

public final class VehicleViewHolder extends RecyclerView.ViewHolder {
    public final MultiViewAdapter adapter;
    public final AnimateCarBinding binding;

    public VehicleViewHolder(MultiViewAdapter multiViewAdapter, AnimateCarBinding animateCarBinding) {
        super((LinearLayout) animateCarBinding.root);
        this.adapter = multiViewAdapter;
        this.binding = animateCarBinding;
    }

}
