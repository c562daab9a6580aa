/*
 * Icon-picker adapter that shows one image per EditPageModel. The row whose position equals
 * selectedPosition gets the selected icon variant, and every other row gets the plain icon. Each
 * bound icon gets a ClickHandler built with this adapter and its holder. selectedPosition and
 * previousPosition are public and mutable, so the highlight follows whatever value they hold when
 * a row is bound. The same result handler is stored as both callback and onItemClick.
 */
package app.alerts.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

import app.databinding.ActivityAlertMapBinding;
import app.ui.handlers.DeviceIconResultHandler;

import com.dorbedex.plus.domain.model.EditPageModel;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class EditPageAdapter extends RecyclerView.Adapter {
    /**
     * Compared with the holder's binding adapter position at bind time. A value outside 0..size-1
     * highlights no row.
     */
    public int selectedPosition;
    public final List items;
    public final Function1 callback;
    /** The row-selection listener (the same callback), called with the selected position. */
    public final Function1 onItemClick;
    /**
     * Starts at -1, which matches no row position.
     */
    public int previousPosition;

    public EditPageAdapter(int i9, List list, DeviceIconResultHandler deviceIconResultHandler) {
        this.selectedPosition = i9;
        this.items = list;
        this.callback = deviceIconResultHandler;
        this.onItemClick = deviceIconResultHandler;
        this.previousPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i9) {
        EditPageViewHolder editPageViewHolder = (EditPageViewHolder) viewHolder;
        Object obj = this.items.get(i9);
        EditPageModel editPageModel = (EditPageModel) obj;
        // The holder's getBindingAdapterPosition is compared, not the i9 argument; with
        // selectedPosition 2, only the row at position 2 gets getSelectedIcon(). The click
        // listener is replaced on each bind, so a recycled holder never keeps its previous row's
        // listener.
        ActivityAlertMapBinding binding = editPageViewHolder.binding;
        ((ImageView) binding.icon).setImageResource(editPageViewHolder.adapter.selectedPosition == editPageViewHolder.getBindingAdapterPosition() ? editPageModel.getSelectedIcon() : editPageModel.getIcon());
        ((ImageView) binding.icon).setOnClickListener(new ClickHandler(2, editPageViewHolder.adapter, editPageViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i9) {
        View inflateViewBinding = LayoutInflater.from(viewGroup.getContext()).inflate(2131492957, viewGroup, false);
        // i10 names the id being looked up, so the exception below reports which child the layout
        // lacked.
        int i10 = 2131296705;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflateViewBinding, 2131296705);
        if (imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflateViewBinding;
            return new EditPageViewHolder(this, new ActivityAlertMapBinding(2, constraintLayout, imageView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflateViewBinding.getResources().getResourceName(i10)));
    }
}
