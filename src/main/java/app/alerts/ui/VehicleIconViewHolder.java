/*
 * Holds one row of DashboardAdapter's type 1 layout. It keeps the adapter so binding can compare
 * the row's position with items.size() and treat the last row specially.
 */
package app.alerts.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ToolbarBinding;

public final class VehicleIconViewHolder extends RecyclerView.ViewHolder {
    public final DashboardAdapter adapter;
    public final ToolbarBinding binding;

    public VehicleIconViewHolder(DashboardAdapter dashboardAdapter, ToolbarBinding toolbarBinding) {
        super((ConstraintLayout) toolbarBinding.root);
        this.adapter = dashboardAdapter;
        this.binding = toolbarBinding;
    }

}
