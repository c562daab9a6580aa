/*
 * Holds typed references to every view of the dashboard map tab's layout, built either by
 * inflating the layout or by binding a root that is already inflated. Both inflate overloads end
 * in bind, which looks up each child by id and either returns a complete binding or throws, so a
 * binding never holds a null view. The root is always cast to a ConstraintLayout.
 */
package app.ui.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorbedex.plus.R;
import com.github.ybq.android.spinkit.SpinKitView;

/** View binding of R.layout.fragment_vehicle_map (the dashboard's map tab). */
public final class FragmentVehicleMapBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image1;
    public final ImageView image2;
    public final LinearLayout lay0;
    public final LinearLayout lay1;
    public final LinearLayout lay2;
    public final LinearLayout lay3;
    public final LinearLayout lay4;
    public final LinearLayout lay5;
    public final SpinKitView loader;
    public final ProgressBar loadingBuffer;
    public final ImageView mapNavigation;
    /** The map sheet's button (map types, reports). */
    public final ImageView mapMenuButton;
    /** Navigate to the vehicle last tapped; shown once a marker is tapped. */
    public final ImageView navigateButton;
    public final TextView timerText;
    public final ImageView trafficButton;
    public final ImageView vehicleNumberButton;

    /**
     * Parameter order differs from field order: mapMenuButton and navigateButton come last, after
     * vehicleNumberButton, and bind passes its views in this same order.
     */
    public FragmentVehicleMapBinding(ConstraintLayout root, ImageView image1, ImageView image2, LinearLayout lay0, LinearLayout lay1, LinearLayout lay2, LinearLayout lay3, LinearLayout lay4, LinearLayout lay5, SpinKitView loader, ProgressBar loadingBuffer, ImageView mapNavigation, TextView timerText, ImageView trafficButton, ImageView vehicleNumberButton, ImageView mapMenuButton, ImageView navigateButton) {
        this.root = root;
        this.image1 = image1;
        this.image2 = image2;
        this.lay0 = lay0;
        this.lay1 = lay1;
        this.lay2 = lay2;
        this.lay3 = lay3;
        this.lay4 = lay4;
        this.lay5 = lay5;
        this.loader = loader;
        this.loadingBuffer = loadingBuffer;
        this.mapNavigation = mapNavigation;
        this.timerText = timerText;
        this.trafficButton = trafficButton;
        this.vehicleNumberButton = vehicleNumberButton;
        this.mapMenuButton = mapMenuButton;
        this.navigateButton = navigateButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the inflater has none to build layout params from, so the root's own layout
     * attributes wait until it is added to a parent.
     */
    public static FragmentVehicleMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentVehicleMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, using the parent only for layout params, then attaches by
        // hand; attachToParent true with a null parent therefore throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.fragment_vehicle_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVehicleMapBinding bind(View rootView) {
        // Holds the id being looked up, so after a break it names the first missing view.
        int id;
        // Breaking out of this labelled block skips the return and lands on the throw below;
        // lookups run from image1 to navigateButton, so with image2 and loader both missing the
        // error names image2.
        missingId: {
            id = R.id.image1;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }
            id = R.id.image2;
            ImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }
            id = R.id.lay0;
            LinearLayout lay0 = ViewBindings.findChildViewById(rootView, id);
            if (lay0 == null) {
                break missingId;
            }
            id = R.id.lay1;
            LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
            if (lay1 == null) {
                break missingId;
            }
            id = R.id.lay2;
            LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
            if (lay2 == null) {
                break missingId;
            }
            id = R.id.lay3;
            LinearLayout lay3 = ViewBindings.findChildViewById(rootView, id);
            if (lay3 == null) {
                break missingId;
            }
            id = R.id.lay4;
            LinearLayout lay4 = ViewBindings.findChildViewById(rootView, id);
            if (lay4 == null) {
                break missingId;
            }
            id = R.id.lay5;
            LinearLayout lay5 = ViewBindings.findChildViewById(rootView, id);
            if (lay5 == null) {
                break missingId;
            }
            id = R.id.loader;
            SpinKitView loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            id = R.id.loadingBuffer;
            ProgressBar loadingBuffer = ViewBindings.findChildViewById(rootView, id);
            if (loadingBuffer == null) {
                break missingId;
            }
            id = R.id.mapNavigation;
            ImageView mapNavigation = ViewBindings.findChildViewById(rootView, id);
            if (mapNavigation == null) {
                break missingId;
            }
            id = R.id.timerText;
            TextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }
            id = R.id.trafficButton;
            ImageView trafficButton = ViewBindings.findChildViewById(rootView, id);
            if (trafficButton == null) {
                break missingId;
            }
            id = R.id.vehicleNumberButton;
            ImageView vehicleNumberButton = ViewBindings.findChildViewById(rootView, id);
            if (vehicleNumberButton == null) {
                break missingId;
            }
            id = R.id.mapMenuButton;
            ImageView mapMenuButton = ViewBindings.findChildViewById(rootView, id);
            if (mapMenuButton == null) {
                break missingId;
            }
            id = R.id.navigateButton;
            ImageView navigateButton = ViewBindings.findChildViewById(rootView, id);
            if (navigateButton == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout, even when every
            // child is present.
            return new FragmentVehicleMapBinding((ConstraintLayout) rootView, image1, image2, lay0, lay1, lay2, lay3, lay4, lay5, loader, loadingBuffer, mapNavigation, timerText, trafficButton, vehicleNumberButton, mapMenuButton, navigateButton);
        }
        // getResourceName gives the full package:type/entry form of the id, which the message then
        // carries.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
