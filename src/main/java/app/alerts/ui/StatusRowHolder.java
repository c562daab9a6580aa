/*
 * Stores an AnimateCarBinding and its owning ReportAdapter; the binding root is cast to
 * RelativeLayout for the item view, so any other root type throws ClassCastException.
 */
package app.alerts.ui;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AnimateCarBinding;

public final class StatusRowHolder extends RecyclerView.ViewHolder {
    public final AnimateCarBinding binding;
    public final ReportAdapter owner;

    public StatusRowHolder(ReportAdapter owner, AnimateCarBinding binding) {
        super((RelativeLayout) binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
