/*
 * Row holder pairing a ReportInfoBinding with its owning ReportAdapter; the binding's root view is
 * what RecyclerView recycles and positions.
 */
package app.alerts.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ReportInfoBinding;

public final class EventRowHolder extends RecyclerView.ViewHolder {
    public final ReportInfoBinding binding;
    public final ReportAdapter owner;

    public EventRowHolder(ReportAdapter owner, ReportInfoBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
