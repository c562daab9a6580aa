/*
 * Keeps an IconRowBinding and the ReportAdapter that built it, passing the binding's root to
 * RecyclerView as this row's item view.
 */
package app.alerts.ui;

import androidx.recyclerview.widget.RecyclerView;

import U0.IconRowBinding;

public final class IconRowHolder extends RecyclerView.ViewHolder {
    public final IconRowBinding binding;
    public final ReportAdapter owner;

    public IconRowHolder(ReportAdapter owner, IconRowBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
