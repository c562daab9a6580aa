/*
 * RecyclerView view holder whose item view is the root of a ToolbarBinding. The same
 * MultiViewAdapter is kept in two fields, viewModel and adapter.
 */
package app.ui.dialog;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.alerts.ui.MultiViewAdapter;

import app.ui.binding.ToolbarBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final MultiViewAdapter viewModel;
    public final ToolbarBinding binding;
    /** The adapter, under the name the vehicle-menu rows (MultiViewAdapter mode 4) read it by. */
    public final MultiViewAdapter adapter;
    
    public ItemViewHolder(MultiViewAdapter multiViewAdapter, ToolbarBinding toolbarBinding) {
        // The cast throws ClassCastException if the binding's root is not a RelativeLayout.
        super((RelativeLayout) toolbarBinding.root);
        this.viewModel = multiViewAdapter;
        this.binding = toolbarBinding;
        this.adapter = multiViewAdapter;
    }
}
