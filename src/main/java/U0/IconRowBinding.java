/*
 * Ties the four child views of the icon row layout to typed fields. inflate creates the row
 * unattached and adds it to the parent when asked, then hands it to bind. bind looks up each view
 * by id in a fixed order and builds the binding only when all four exist.
 */
package U0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbedex.plus.R;

/** View binding of R.layout.row_item (an icon row with a title, a subtitle and an end icon), here the report rows. */
public final class IconRowBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView endIcon;

    public IconRowBinding(RelativeLayout root, ImageView icon, TextView title, TextView subtitle, ImageView endIcon) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.endIcon = endIcon;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static IconRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated with attach set to false so that bind gets the row's own root. With
        // attach set to true, inflate would return the parent instead. Adding the row by hand
        // covers the attached case.
        View root = inflater.inflate(R.layout.row_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IconRowBinding bind(View rootView) {
        int id;
        // The labelled block exits on the first missing view. At that point id still holds that
        // view's id, which names it in the exception below.
        missingId: {
            id = R.id.imgItemStart;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tvSubtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.imgItemEnd;
            ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
            if (endIcon == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException.
            return new IconRowBinding((RelativeLayout) rootView, icon, title, subtitle, endIcon);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
