package app.alerts.ui;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.DeviceIconBinding;

/** Holder of one onboarding page (picture and text) in the onboarding pager. */
public final class SetupPageHolder extends RecyclerView.ViewHolder {
    public final DeviceIconBinding binding;

    public SetupPageHolder(DeviceIconBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
