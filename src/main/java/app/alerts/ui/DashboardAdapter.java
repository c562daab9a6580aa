/*
 * One RecyclerView adapter serves three row layouts, chosen once by the viewType fixed at
 * construction rather than per item. Type 0 shows vehicle records (name, expiry date, installation
 * date, device_imei) in cards, and type 1 shows tinted icons with a title. Any other value shows
 * SetupPage icon-and-label tiles. onCreateViewHolder inflates the matching layout, checks that
 * each required child exists and wraps it in a binding and holder. onBindViewHolder then casts the
 * holder and items.get(position) to the types of that same branch, and because both switch on one
 * final field, a holder is always bound by the branch that created it.
 */
package app.alerts.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AnimateCarBinding;
import app.ui.util.DeviceIconBinding;
import androidx.viewbinding.ViewBindings;
import app.support.ViewUtils;
import androidx.core.content.ContextCompat;

import pages.SetupPage;
import app.ui.binding.ToolbarBinding;

import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.domain.model.IconModel;
import com.bumptech.glide.Glide;

import java.util.List;

public final class DashboardAdapter extends RecyclerView.Adapter {
    /**
     * Read by every adapter callback. 0 and 1 pick their own layouts, and every other value picks
     * the tile layout; the list constructor sets 2.
     */
    public final int viewType;
    /**
     * The element type must match viewType, because each bind branch casts items.get(position)
     * without checking it.
     */
    public List items;

    /**
     * Always builds the tile adapter (type 2) over the given list of SetupPage items.
     */
    public DashboardAdapter(List list) {
        this.viewType = 2;
        this.items = list;
    }

    /**
     * Sets only the layout type. items is not assigned here, so the caller must set the public
     * field before the adapter is attached, because getItemCount reads it.
     */
    public DashboardAdapter(int i9) {
        this.viewType = i9;
    }

    @Override
    public final int getItemCount() {
        // Every branch falls through to the same return, so the count is the list size for all
        // three types.
        switch (this.viewType) {
            case 0:
                break;
            case 1:
                break;
        }
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0: {
                CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
                // A null record is tolerated. Each text is then set to null, which clears whatever
                // a recycled card showed before.
                Data data = (Data) this.items.get(position);
                AnimateCarBinding binding = cardViewHolder.binding;
                // str stays null unless the record has a non-null device_imei, so the primary text
                // is cleared rather than keeping a recycled value.
                String str = null;
                ((TextView) binding.quaternary).setText(data != null ? data.getVehicle_name() : null);
                ((TextView) binding.tertiary).setText(data != null ? data.getExpire_date() : null);
                ((TextView) binding.secondary).setText(data != null ? data.getInstallation_date() : null);
                if (data != null) {
                    Long deviceImei = data.getDevice_imei();
                    if (deviceImei != null) {
                        // The Long becomes its decimal text, for example 123456789 is shown as
                        // "123456789".
                        str = deviceImei.toString();
                    }
                }
                ((TextView) binding.primary).setText(str);
                return;
            }
            case 1: {
                VehicleIconViewHolder vehicleIconViewHolder = (VehicleIconViewHolder) viewHolder;
                IconModel iconModel = (IconModel) this.items.get(position);
                ToolbarBinding toolbarBinding = vehicleIconViewHolder.binding;
                // The row root's context is needed to resolve the icon model's color resource into
                // an actual color.
                Context context = ((ConstraintLayout) toolbarBinding.root).getContext();
                ImageView imageView = (ImageView) toolbarBinding.primary;
                // Glide ties the request to this ImageView, so a later load into the recycled view
                // replaces this one instead of racing it.
                Glide.with(imageView).load(iconModel.getIcon()).into(imageView);
                ((TextView) toolbarBinding.secondary).setText(iconModel.getTitle());
                // The color filter tints whatever drawable the view ends up showing, so the loaded
                // image is drawn in the model's color.
                imageView.setColorFilter(ContextCompat.getColor(context, iconModel.getColor().colorRes));
                // The tertiary view is hidden only on the last row. Every other row shows it again,
                // so a recycled holder that once bound the last row does not keep it hidden.
                if (vehicleIconViewHolder.getAdapterPosition() == vehicleIconViewHolder.adapter.items.size() - 1) {
                    View view = (View) toolbarBinding.tertiary;
                    ViewUtils.hide(view);
                } else {
                    ((View) toolbarBinding.tertiary).setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                // Every viewType other than 0 and 1 lands here, so the holder must be a
                // ReportType2 and the item a SetupPage.
                ReportType2 reportType2 = (ReportType2) viewHolder;
                SetupPage item = (SetupPage) this.items.get(position);
                DeviceIconBinding deviceIconBinding = reportType2.binding;
                ((ImageView) deviceIconBinding.icon).setImageResource(item.iconResId);
                String str = item.title;
                ((TextView) deviceIconBinding.label).setText(str);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i9) {
        switch (this.viewType) {
            case 0: {
                // The parent supplies layout parameters only; attachToRoot false leaves adding the
                // view to RecyclerView.
                View inflateViewBinding = LayoutInflater.from(viewGroup.getContext()).inflate(2131492976, viewGroup, false);
                // i10 always holds the id about to be checked, so the exception below names the
                // first child that was missing.
                int i10 = 2131296527;
                // This child and the next two are only checked for presence. The binding keeps the
                // root card and the four text views.
                if (ViewBindings.findChildViewById(inflateViewBinding, 2131296527) != null) {
                    CardView cardView = (CardView) inflateViewBinding;
                    i10 = 2131296933;
                    if (((LinearLayout) ViewBindings.findChildViewById(inflateViewBinding, 2131296933)) != null) {
                        i10 = 2131296985;
                        if (((RelativeLayout) ViewBindings.findChildViewById(inflateViewBinding, 2131296985)) != null) {
                            i10 = 2131297097;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflateViewBinding, 2131297097);
                            if (textView != null) {
                                i10 = 2131297101;
                                if (((TextView) ViewBindings.findChildViewById(inflateViewBinding, 2131297101)) != null) {
                                    i10 = 2131297234;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflateViewBinding, 2131297234);
                                    if (textView2 != null) {
                                        i10 = 2131297235;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflateViewBinding, 2131297235);
                                        if (textView3 != null) {
                                            i10 = 2131297244;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflateViewBinding, 2131297244);
                                            if (textView4 != null) {
                                                AnimateCarBinding animateCarBinding = new AnimateCarBinding(cardView, textView, textView2, textView3, textView4, 6);
                                                return new CardViewHolder(animateCarBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the id into its
                // resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflateViewBinding.getResources().getResourceName(i10)));
            }
            case 1: {
                // The holder also keeps this adapter, so binding can compare the holder's position
                // with items.size().
                View inflateViewBinding2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131492973, viewGroup, false);
                int i11 = 2131296663;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflateViewBinding2, 2131296663);
                if (imageView != null) {
                    i11 = 2131297175;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflateViewBinding2, 2131297175);
                    if (textView != null) {
                        i11 = 2131297246;
                        // The third child is kept as a plain View, since binding only toggles its
                        // visibility.
                        View find = ViewBindings.findChildViewById(inflateViewBinding2, 2131297246);
                        if (find != null) {
                            ToolbarBinding toolbarBinding = new ToolbarBinding((ConstraintLayout) inflateViewBinding2, imageView, textView, find);
                            return new VehicleIconViewHolder(this, toolbarBinding);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflateViewBinding2.getResources().getResourceName(i11)));
            }
            default: {
                // Inflated with no parent, so the XML's layout parameters are not applied. The
                // root is given MATCH_PARENT (-1) for width and height below instead.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131493038, (ViewGroup) null, false);
                int i12 = 2131296709;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296709);
                if (imageView2 != null) {
                    i12 = 2131297170;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131297170);
                    if (textView2 != null) {
                        i12 = 2131297210;
                        // Checked for presence only; the binding keeps just the icon and the
                        // label.
                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131297210)) != null) {
                            RelativeLayout root = (RelativeLayout) inflate;
                            DeviceIconBinding deviceIconBinding = new DeviceIconBinding(root, imageView2, textView2, 10);
                            root.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                            return new ReportType2(deviceIconBinding);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i12)));
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder d02) {
        // The card holder is cast before being passed on. Every type ends in the base
        // implementation.
        switch (this.viewType) {
            case 0:
                super.onViewRecycled((CardViewHolder) d02);
                return;
            default:
                super.onViewRecycled(d02);
                return;
        }
    }
}
