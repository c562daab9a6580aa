/*
 * Binds the live-track layout: thirty child views found by id, plus the root ConstraintLayout,
 * kept in public final fields for the life of the binding. inflate builds the layout and passes
 * its root to bind. bind looks the views up one by one in the order of the constructor's
 * parameters and throws on the first one missing, so a binding exists only when all thirty were
 * found. They split into sixteen ImageViews, four TextViews, eight LinearLayouts and two
 * ProgressBars.
 */
package databinding;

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

/** View binding of R.layout.activity_live_track (the live-track screen). */
public final class ActivityLiveTrackBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to ConstraintLayout; getRoot returns this field.
     */
    public final ConstraintLayout root;
    /**
     * Each field is set once in the constructor and never replaced, so a caller may cache a field
     * or read it again each time and get the same view.
     */
    public final ImageView acStatusIcon;
    public final ImageView backBtn;
    public final ImageView batteryIcon;
    public final TextView batteryTextView;
    public final ImageView btnMapType;
    public final ImageView btnRecenter;
    public final ImageView btnSetting;
    public final ImageView btnZoomIn;
    public final ImageView btnZoomOut;
    public final ImageView doorStatusIcon;
    public final ImageView gpsSignalIcon;
    public final ImageView ignitionStatusIcon;
    public final ImageView immobilizerStatusIcon;
    public final LinearLayout layAc;
    public final LinearLayout layBattery;
    public final LinearLayout layDoor;
    public final LinearLayout layoutEngineCut;
    public final LinearLayout layoutRefresh;
    public final LinearLayout layoutSafeParking;
    public final LinearLayout layoutSpeedLimit;
    public final LinearLayout layTemp;
    /**
     * loader and progressBar are two separate ProgressBar lookups under different ids, and bind
     * fails if either one is absent.
     */
    public final ProgressBar loader;
    public final ImageView powerStatusIcon;
    public final ProgressBar progressBar;
    public final ImageView temperatureStatusIcon;
    public final TextView textVehicleName;
    public final ImageView toggleIcon;
    public final ImageView vehicleIcon;
    public final TextView vehicleTempTextView;
    /** The vehicle's address. */
    public final TextView locationView;

    /**
     * Stores each argument as given, without checks. bind calls it only after every lookup has
     * returned a non-null view.
     */
    public ActivityLiveTrackBinding(ConstraintLayout root, ImageView acStatusIcon, ImageView backBtn, ImageView batteryIcon, TextView batteryTextView, ImageView btnMapType, ImageView btnRecenter, ImageView btnSetting, ImageView btnZoomIn, ImageView btnZoomOut, ImageView doorStatusIcon, ImageView gpsSignalIcon, ImageView ignitionStatusIcon, ImageView immobilizerStatusIcon, LinearLayout layAc, LinearLayout layBattery, LinearLayout layDoor, LinearLayout layoutEngineCut, LinearLayout layoutRefresh, LinearLayout layoutSafeParking, LinearLayout layoutSpeedLimit, LinearLayout layTemp, ProgressBar loader, ImageView powerStatusIcon, ProgressBar progressBar, ImageView temperatureStatusIcon, TextView textVehicleName, ImageView toggleIcon, ImageView vehicleIcon, TextView vehicleTempTextView, TextView locationView) {
        this.root = root;
        this.acStatusIcon = acStatusIcon;
        this.backBtn = backBtn;
        this.batteryIcon = batteryIcon;
        this.batteryTextView = batteryTextView;
        this.btnMapType = btnMapType;
        this.btnRecenter = btnRecenter;
        this.btnSetting = btnSetting;
        this.btnZoomIn = btnZoomIn;
        this.btnZoomOut = btnZoomOut;
        this.doorStatusIcon = doorStatusIcon;
        this.gpsSignalIcon = gpsSignalIcon;
        this.ignitionStatusIcon = ignitionStatusIcon;
        this.immobilizerStatusIcon = immobilizerStatusIcon;
        this.layAc = layAc;
        this.layBattery = layBattery;
        this.layDoor = layDoor;
        this.layoutEngineCut = layoutEngineCut;
        this.layoutRefresh = layoutRefresh;
        this.layoutSafeParking = layoutSafeParking;
        this.layoutSpeedLimit = layoutSpeedLimit;
        this.layTemp = layTemp;
        this.loader = loader;
        this.powerStatusIcon = powerStatusIcon;
        this.progressBar = progressBar;
        this.temperatureStatusIcon = temperatureStatusIcon;
        this.textVehicleName = textVehicleName;
        this.toggleIcon = toggleIcon;
        this.vehicleIcon = vehicleIcon;
        this.vehicleTempTextView = vehicleTempTextView;
        this.locationView = locationView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityLiveTrackBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    public static ActivityLiveTrackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's layout params
        // from the container. attachToParent then attaches the root explicitly, which needs a
        // non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.activity_live_track, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so an inflated layout that lacks any of the thirty ids
        // throws here at once, not later when a field is read.
        return bind(root);
    }

    public static ActivityLiveTrackBinding bind(View rootView) {
        // id is updated before each lookup, so when a lookup fails it still holds the missing id,
        // and the code after the block can name it.
        int id;
        // A break out of this labelled block skips the constructor call and goes straight to the
        // exception after it. The block ends in a return, so it can never fall through to that
        // exception.
        missingId: {
            id = R.id.acStatusIcon;
            // findChildViewById walks the root's descendants and skips the root itself. Its
            // generic return type is inferred from this variable, so a view of another class under
            // the id throws ClassCastException instead of returning null.
            ImageView acStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (acStatusIcon == null) {
                break missingId;
            }
            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }
            id = R.id.batteryIcon;
            ImageView batteryIcon = ViewBindings.findChildViewById(rootView, id);
            if (batteryIcon == null) {
                break missingId;
            }
            id = R.id.batteryTextView;
            TextView batteryTextView = ViewBindings.findChildViewById(rootView, id);
            if (batteryTextView == null) {
                break missingId;
            }
            id = R.id.btnMapType;
            ImageView btnMapType = ViewBindings.findChildViewById(rootView, id);
            if (btnMapType == null) {
                break missingId;
            }
            id = R.id.btnRecenter;
            ImageView btnRecenter = ViewBindings.findChildViewById(rootView, id);
            if (btnRecenter == null) {
                break missingId;
            }
            id = R.id.btnSetting;
            ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }
            id = R.id.btnZoomIn;
            ImageView btnZoomIn = ViewBindings.findChildViewById(rootView, id);
            if (btnZoomIn == null) {
                break missingId;
            }
            id = R.id.btnZoomOut;
            ImageView btnZoomOut = ViewBindings.findChildViewById(rootView, id);
            if (btnZoomOut == null) {
                break missingId;
            }
            id = R.id.doorStatusIcon;
            ImageView doorStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (doorStatusIcon == null) {
                break missingId;
            }
            id = R.id.gpsSignalIcon;
            ImageView gpsSignalIcon = ViewBindings.findChildViewById(rootView, id);
            if (gpsSignalIcon == null) {
                break missingId;
            }
            id = R.id.ignitionStatusIcon;
            ImageView ignitionStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (ignitionStatusIcon == null) {
                break missingId;
            }
            id = R.id.immobilizerStatusIcon;
            ImageView immobilizerStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (immobilizerStatusIcon == null) {
                break missingId;
            }
            id = R.id.layAc;
            // The eight LinearLayout lookups are checked the same way as the image views: only
            // presence and class are tested, not visibility or content.
            LinearLayout layAc = ViewBindings.findChildViewById(rootView, id);
            if (layAc == null) {
                break missingId;
            }
            id = R.id.layBattery;
            LinearLayout layBattery = ViewBindings.findChildViewById(rootView, id);
            if (layBattery == null) {
                break missingId;
            }
            id = R.id.layDoor;
            LinearLayout layDoor = ViewBindings.findChildViewById(rootView, id);
            if (layDoor == null) {
                break missingId;
            }
            id = R.id.layoutEngineCut;
            LinearLayout layoutEngineCut = ViewBindings.findChildViewById(rootView, id);
            if (layoutEngineCut == null) {
                break missingId;
            }
            id = R.id.layoutRefresh;
            LinearLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
            if (layoutRefresh == null) {
                break missingId;
            }
            id = R.id.layoutSafeParking;
            LinearLayout layoutSafeParking = ViewBindings.findChildViewById(rootView, id);
            if (layoutSafeParking == null) {
                break missingId;
            }
            id = R.id.layoutSpeedLimit;
            LinearLayout layoutSpeedLimit = ViewBindings.findChildViewById(rootView, id);
            if (layoutSpeedLimit == null) {
                break missingId;
            }
            id = R.id.layTemp;
            LinearLayout layTemp = ViewBindings.findChildViewById(rootView, id);
            if (layTemp == null) {
                break missingId;
            }
            id = R.id.loader;
            // loader is looked up here and progressBar four lookups later. Their relative order
            // only decides which one is reported when both are missing.
            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            id = R.id.powerStatusIcon;
            ImageView powerStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (powerStatusIcon == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.temperatureStatusIcon;
            ImageView temperatureStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (temperatureStatusIcon == null) {
                break missingId;
            }
            id = R.id.textVehicleName;
            TextView textVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (textVehicleName == null) {
                break missingId;
            }
            id = R.id.toggleIcon;
            ImageView toggleIcon = ViewBindings.findChildViewById(rootView, id);
            if (toggleIcon == null) {
                break missingId;
            }
            id = R.id.vehicleIcon;
            ImageView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
            if (vehicleIcon == null) {
                break missingId;
            }
            id = R.id.vehicleTempTextView;
            TextView vehicleTempTextView = ViewBindings.findChildViewById(rootView, id);
            if (vehicleTempTextView == null) {
                break missingId;
            }
            // locationView is the last lookup, so its id is reported only when all twenty-nine
            // views before it were found.
            id = R.id.locationView;
            TextView locationView = ViewBindings.findChildViewById(rootView, id);
            if (locationView == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the top view given to bind is not a
            // ConstraintLayout. bind never checks the root's own id.
            return new ActivityLiveTrackBinding((ConstraintLayout) rootView, acStatusIcon, backBtn, batteryIcon, batteryTextView, btnMapType, btnRecenter, btnSetting, btnZoomIn, btnZoomOut, doorStatusIcon, gpsSignalIcon, ignitionStatusIcon, immobilizerStatusIcon, layAc, layBattery, layDoor, layoutEngineCut, layoutRefresh, layoutSafeParking, layoutSpeedLimit, layTemp, loader, powerStatusIcon, progressBar, temperatureStatusIcon, textVehicleName, toggleIcon, vehicleIcon, vehicleTempTextView, locationView);
        }
        // getResourceName turns the int id into a full resource name, one ending in
        // id/locationView for example, so the message names the view instead of showing a bare
        // number.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
