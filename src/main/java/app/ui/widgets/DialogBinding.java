/*
 * Binds the alert list row. inflate creates the row from R.layout.alert_card, and bind looks up
 * its seven child views by id, throwing if any is absent. The constructor only stores what bind
 * found, so a binding that comes from bind or inflate always has every field set. getRoot hands
 * the row's RelativeLayout to whoever attaches it.
 */
package app.ui.widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorbedex.plus.R;

/** View binding of R.layout.alert_card (the alert list row). */
public final class DialogBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView addressView;
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView primaryView;
    public final TextView secondaryView;
    public final TextView timeView;
    public final TextView typeView;

    public DialogBinding(RelativeLayout root, TextView addressView, ImageView iconView, TextView nameView, TextView primaryView, TextView secondaryView, TextView timeView, TextView typeView) {
        this.root = root;
        this.addressView = addressView;
        this.iconView = iconView;
        this.nameView = nameView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.timeView = timeView;
        this.typeView = typeView;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        // A null parent is allowed here because attachToParent is false, so the parent is never
        // touched.
        return inflate(inflater, null, false);
    }

    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. The parent only supplies layout parameters, and addView below
        // attaches the row only on request, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.alert_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBinding bind(View rootView) {
        int id;
        // Each lookup sets id before it checks the view. When a break leaves the labelled block,
        // id names the first absent view, and no later view is searched.
        missingId: {
            id = R.id.addressView;
            TextView addressView = ViewBindings.findChildViewById(rootView, id);
            if (addressView == null) {
                break missingId;
            }
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.nameView;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }
            id = R.id.primaryView;
            TextView primaryView = ViewBindings.findChildViewById(rootView, id);
            if (primaryView == null) {
                break missingId;
            }
            id = R.id.secondaryView;
            TextView secondaryView = ViewBindings.findChildViewById(rootView, id);
            if (secondaryView == null) {
                break missingId;
            }
            id = R.id.timeView;
            TextView timeView = ViewBindings.findChildViewById(rootView, id);
            if (timeView == null) {
                break missingId;
            }
            id = R.id.typeView;
            TextView typeView = ViewBindings.findChildViewById(rootView, id);
            if (typeView == null) {
                break missingId;
            }
            // The root must be a RelativeLayout; any other root type throws ClassCastException
            // here.
            return new DialogBinding((RelativeLayout) rootView, addressView, iconView, nameView, primaryView, secondaryView, timeView, typeView);
        }
        // The message carries the resource name of the missing id rather than its raw number.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
