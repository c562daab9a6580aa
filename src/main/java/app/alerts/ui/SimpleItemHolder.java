/*
 * View holder for a MultiViewAdapter row. It keeps the adapter and its ToolbarBinding together;
 * here the root must be a RelativeLayout or the cast fails.
 */
package app.alerts.ui;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ToolbarBinding;

public final class SimpleItemHolder extends RecyclerView.ViewHolder {
    public final MultiViewAdapter adapter;
    public final ToolbarBinding binding;

    public SimpleItemHolder(MultiViewAdapter multiViewAdapter, ToolbarBinding toolbarBinding) {
        super((RelativeLayout) toolbarBinding.root);
        this.adapter = multiViewAdapter;
        this.binding = toolbarBinding;
    }
}
