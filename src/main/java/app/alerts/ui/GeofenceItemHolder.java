/*
 * View holder for an ItemListAdapter row. It keeps the adapter and its DialogBinding together; the
 * root must be a RelativeLayout or the cast fails.
 */
package app.alerts.ui;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.widgets.DialogBinding;

public final class GeofenceItemHolder extends RecyclerView.ViewHolder {
    public final ItemListAdapter adapter;
    public final DialogBinding binding;

    public GeofenceItemHolder(ItemListAdapter itemListAdapter, DialogBinding dialogBinding) {
        super((RelativeLayout) dialogBinding.root);
        this.adapter = itemListAdapter;
        this.binding = dialogBinding;
    }
}
