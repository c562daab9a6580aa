/*
 * Holds one language row of SelectableAdapter: its ToolbarBinding, whose root becomes the item
 * view, and the adapter, which binding reads for selectedPosition.
 */
package app.alerts.ui;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ToolbarBinding;

public final class SelectableViewHolder extends RecyclerView.ViewHolder {
    public final SelectableAdapter adapter;
    public final ToolbarBinding binding;

    public SelectableViewHolder(SelectableAdapter selectableAdapter, ToolbarBinding toolbarBinding) {
        super(toolbarBinding.root);
        this.adapter = selectableAdapter;
        this.binding = toolbarBinding;
    }

}
