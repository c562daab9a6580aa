/*
 * Gives the geofence editor screen typed access to its views: inflate creates the layout tree and
 * hands it to bind, which looks up each required child by ID, stops at the first one missing and
 * throws, and otherwise builds an immutable holder. The toolbar include is looked up as a plain
 * view and wrapped by ToolbarBinding.bind, so it sits here as a nested binding rather than a view.
 * All fields are final and set once, so a binding stays tied to the one view tree it was built
 * from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ToolbarBinding;
import com.dorbedex.plus.R;

/** View binding of R.layout.activity_geofence (the geofence editor screen). */
public final class ActivityGeofenceBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnDelete;
    public final Button btnSubmit;
    public final CardView cardAction;
    public final ImageView imgPrimaryAction;
    public final ImageView imgSecondaryAction;
    public final TextView IN_AddressBook;
    public final LinearLayout layBottom;
    public final EditText nameText;
    public final TextView radiusText;
    public final TextView textPlaceName;
    /**
     * Nested binding for the included toolbar, created in bind from the view with ID toolbar.
     */
    public final ToolbarBinding toolbar;

    /**
     * Stores the views as given with no checks; bind is the path that ensures none of them is
     * null.
     */
    public ActivityGeofenceBinding(ConstraintLayout root, Button btnDelete, Button btnSubmit, CardView cardAction, ImageView imgPrimaryAction, ImageView imgSecondaryAction, TextView IN_AddressBook, LinearLayout layBottom, EditText nameText, TextView radiusText, TextView textPlaceName, ToolbarBinding toolbar) {
        this.root = root;
        this.btnDelete = btnDelete;
        this.btnSubmit = btnSubmit;
        this.cardAction = cardAction;
        this.imgPrimaryAction = imgPrimaryAction;
        this.imgSecondaryAction = imgSecondaryAction;
        this.IN_AddressBook = IN_AddressBook;
        this.layBottom = layBottom;
        this.nameText = nameText;
        this.radiusText = radiusText;
        this.textPlaceName = textPlaceName;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static ActivityGeofenceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so it can derive layout params for the root; attaching
     * is done separately by addView, so with attachToParent true a null parent fails there with a
     * NullPointerException.
     */
    public static ActivityGeofenceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_geofence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityGeofenceBinding bind(View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the ID of
        // the view that was not found.
        int id;
        // Each lookup sets id first and breaks out on null; reaching the return means all eleven
        // children were found.
        missingId: {
            id = R.id.btnDelete;
            Button btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }
            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.cardAction;
            CardView cardAction = ViewBindings.findChildViewById(rootView, id);
            if (cardAction == null) {
                break missingId;
            }
            id = R.id.imgPrimaryAction;
            ImageView imgPrimaryAction = ViewBindings.findChildViewById(rootView, id);
            if (imgPrimaryAction == null) {
                break missingId;
            }
            id = R.id.imgSecondaryAction;
            ImageView imgSecondaryAction = ViewBindings.findChildViewById(rootView, id);
            if (imgSecondaryAction == null) {
                break missingId;
            }
            id = R.id.IN_AddressBook;
            TextView IN_AddressBook = ViewBindings.findChildViewById(rootView, id);
            if (IN_AddressBook == null) {
                break missingId;
            }
            id = R.id.layBottom;
            LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
            if (layBottom == null) {
                break missingId;
            }
            id = R.id.nameText;
            EditText nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.radiusText;
            TextView radiusText = ViewBindings.findChildViewById(rootView, id);
            if (radiusText == null) {
                break missingId;
            }
            id = R.id.textPlaceName;
            TextView textPlaceName = ViewBindings.findChildViewById(rootView, id);
            if (textPlaceName == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            // The root is cast to ConstraintLayout, so a root of any other type fails with a
            // ClassCastException even when every child is present.
            return new ActivityGeofenceBinding((ConstraintLayout) rootView, btnDelete, btnSubmit, cardAction, imgPrimaryAction, imgSecondaryAction, IN_AddressBook, layBottom, nameText, radiusText, textPlaceName, toolbar);
        }
        // getResourceName gives the ID in package:type/entry form; for example, a missing
        // radiusText yields a message ending in id/radiusText.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
