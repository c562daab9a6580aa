/*
 * Single-choice list of Language entries. Each row shows the language's icon and display name
 * inside a NeumorphCardView, and the row whose position equals selectedPosition is drawn pressed.
 * onCreateViewHolder checks the card, icon and text children and wraps them in a ToolbarBinding.
 * onBindViewHolder fills them and attaches a ClickHandler carrying this adapter and the holder.
 * The same ActivityActionHandler is kept as both callback and onItemClick.
 */
package app.alerts.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import app.ui.binding.ToolbarBinding;

import app.di.Language;
import app.ui.dispatch.ActivityActionHandler;

import kotlin.jvm.functions.Function1;

import java.util.List;

import soup.neumorphism.NeumorphCardView;

public final class SelectableAdapter extends RecyclerView.Adapter {
    /**
     * Compared with getAdapterPosition at bind time. A value of 0 presses only the first row,
     * while -1 or any index past the list presses none.
     */
    public int selectedPosition;
    public final List items;
    public final Function1 callback;
    /** The row-selection listener (the same callback), called with the selected position. */
    public final Function1 onItemClick;

    public SelectableAdapter(int i9, List list, ActivityActionHandler activityActionHandler) {
        this.selectedPosition = i9;
        this.items = list;
        this.callback = activityActionHandler;
        this.onItemClick = activityActionHandler;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i9) {
        SelectableViewHolder selectableViewHolder = (SelectableViewHolder) viewHolder;
        Object obj = this.items.get(i9);
        Language language = (Language) obj;
        ToolbarBinding toolbarBinding = selectableViewHolder.binding;
        ((TextView) toolbarBinding.tertiary).setText(language.displayName);
        int iconResId = language.iconResId;
        ImageView imageView = (ImageView) toolbarBinding.secondary;
        imageView.setImageResource(iconResId);
        // The pressed state is set on every bind, so a recycled card never keeps the state of its
        // previous row.
        boolean z3 = selectableViewHolder.adapter.selectedPosition == selectableViewHolder.getAdapterPosition();
        NeumorphCardView neumorphCardView = (NeumorphCardView) toolbarBinding.primary;
        neumorphCardView.setPressed(z3);
        // The shape type follows the pressed state just set: 2 for the selected card and 0 for the
        // rest.
        if (neumorphCardView.isPressed()) {
            neumorphCardView.setShapeType(2);
        } else {
            neumorphCardView.setShapeType(0);
        }
        // The listener is replaced on every bind, so it always carries the holder now showing this
        // row.
        neumorphCardView.setOnClickListener(new ClickHandler(3, selectableViewHolder.adapter, selectableViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i9) {
        View inflateViewBinding = LayoutInflater.from(viewGroup.getContext()).inflate(2131492977, viewGroup, false);
        // i10 tracks the id about to be looked up, so the exception names the first missing child.
        int i10 = 2131296488;
        NeumorphCardView neumorphCardView = (NeumorphCardView) ViewBindings.findChildViewById(inflateViewBinding, 2131296488);
        if (neumorphCardView != null) {
            i10 = 2131296705;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflateViewBinding, 2131296705);
            if (imageView != null) {
                i10 = 2131297214;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflateViewBinding, 2131297214);
                if (textView != null) {
                    // Card, icon and text fill primary, secondary and tertiary, matching the casts
                    // made during binding.
                    ToolbarBinding toolbarBinding = new ToolbarBinding((RelativeLayout) inflateViewBinding, neumorphCardView, imageView, textView);
                    return new SelectableViewHolder(this, toolbarBinding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflateViewBinding.getResources().getResourceName(i10)));
    }
}
