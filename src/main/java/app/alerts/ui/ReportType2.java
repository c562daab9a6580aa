/*
 * ViewHolder whose item view is the binding's root, cast to RelativeLayout. The binding is kept on
 * the holder so its views can be reached when rows are bound.
 */
package app.alerts.ui;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.DeviceIconBinding;

/**
 * Holder of DashboardAdapter's page rows (row_report_type: an image and a text), the pages of the
 * onboarding pager.
 */
public final class ReportType2 extends RecyclerView.ViewHolder {
    public final DeviceIconBinding binding;

    public ReportType2(DeviceIconBinding deviceIconBinding) {
        super((RelativeLayout) deviceIconBinding.root);
        this.binding = deviceIconBinding;
    }
}
