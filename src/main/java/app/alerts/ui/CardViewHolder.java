/*
 * Holds an AnimateCarBinding for a RecyclerView row, giving the base class the binding's root,
 * cast to CardView, as the item view.
 */
package app.alerts.ui;

import app.binding.AnimateCarBinding;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final AnimateCarBinding binding;

    public CardViewHolder(AnimateCarBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
