/*
 * View holder for ShareTripAdapter's shared-link rows. Binding reads the title from the held
 * adapter's context, and the root must be a ConstraintLayout.
 */
package app.alerts.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ToolbarBinding;

public final class ShareListHolder extends RecyclerView.ViewHolder {
    public final ShareTripAdapter adapter;
    public final ToolbarBinding binding;

    public ShareListHolder(ShareTripAdapter shareTripAdapter, ToolbarBinding toolbarBinding) {
        super((ConstraintLayout) toolbarBinding.root);
        this.adapter = shareTripAdapter;
        this.binding = toolbarBinding;
    }
}
