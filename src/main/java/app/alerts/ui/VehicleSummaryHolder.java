/*
 * Holds a ToolbarBinding with the MultiViewAdapter that created it; the binding root, cast to
 * RelativeLayout, is the RecyclerView item view, so another root type throws ClassCastException.
 */
package app.alerts.ui;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ToolbarBinding;

public final class VehicleSummaryHolder extends RecyclerView.ViewHolder {
    public final ToolbarBinding binding;
    public final MultiViewAdapter owner;

    public VehicleSummaryHolder(MultiViewAdapter owner, ToolbarBinding binding) {
        super((RelativeLayout) binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
