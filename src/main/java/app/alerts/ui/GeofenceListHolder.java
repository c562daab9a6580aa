/*
 * View holder for an ItemListAdapter row. It keeps the adapter and its DeviceIconBinding together;
 * the root must be a RelativeLayout or the cast fails.
 */
package app.alerts.ui;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.DeviceIconBinding;

public final class GeofenceListHolder extends RecyclerView.ViewHolder {
    public final ItemListAdapter adapter;
    public final DeviceIconBinding binding;

    public GeofenceListHolder(ItemListAdapter itemListAdapter, DeviceIconBinding deviceIconBinding) {
        super((RelativeLayout) deviceIconBinding.root);
        this.adapter = itemListAdapter;
        this.binding = deviceIconBinding;
    }
}
