/*
 * Holds one report row for a RecyclerView: the row's ReportInfoBinding, whose root becomes the
 * item view, and the ReportAdapter that created it.
 */
package app.alerts.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ReportInfoBinding;

public final class AlertRowHolder extends RecyclerView.ViewHolder {
    public final ReportInfoBinding binding;
    public final ReportAdapter owner;

    public AlertRowHolder(ReportAdapter owner, ReportInfoBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
