/*
 * Wraps a DeviceIconBinding as a RecyclerView row, casting its root to RelativeLayout for the item
 * view; unlike the other holders it keeps no adapter reference.
 */
package app.alerts.ui;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.DeviceIconBinding;

public final class SimpleRowHolder extends RecyclerView.ViewHolder {
    public final DeviceIconBinding binding;

    public SimpleRowHolder(DeviceIconBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
