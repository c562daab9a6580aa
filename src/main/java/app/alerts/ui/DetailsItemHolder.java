/*
 * View holder for a MultiViewAdapter row. It keeps the adapter and its DeviceIconBinding together;
 * the root must be a RelativeLayout or the cast fails.
 */
package app.alerts.ui;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.DeviceIconBinding;

public final class DetailsItemHolder extends RecyclerView.ViewHolder {
    public final MultiViewAdapter adapter;
    public final DeviceIconBinding binding;

    public DetailsItemHolder(MultiViewAdapter multiViewAdapter, DeviceIconBinding deviceIconBinding) {
        super((RelativeLayout) deviceIconBinding.root);
        this.adapter = multiViewAdapter;
        this.binding = deviceIconBinding;
    }
}
