/*
 * Every shape goes through one private constructor that takes two arrays. The first, v, has
 * nineteen slots for the add-device, trip list and login views; the second, m, has fifteen slots
 * for the monitor views. Each public constructor fills only its own slots of v and leaves m all
 * null, while bind fills only m. The fields of every other shape are therefore null, so a caller
 * must read only the fields of the shape it built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbedex.plus.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding.ToolbarBinding;

/**
 * Merged binding: one class for the add-device screen, the trip list screen, the login form (each
 * built positionally; their views are read through Object fields), the settings menu sheet (built
 * empty, its fields set by the caller) and the monitor screen (R.layout.activity_monitor, typed
 * fields, {@link #inflate}).
 */
public final class AddDeviceBinding implements ViewBinding {
    /**
     * root is null for the settings sheet, whose constructor passes no root.
     */
    public final View root;

    // activity_add_device
    public final Object saveButton;
    public final Object textInput;
    public final Object barcodeEdit;
    public final Object editText;
    public final Object nameEdit;
    public final Object vehicleTypeSpinner;
    public final Object inputLayout;
    public final Object barcodeLayout;
    public final Object loader;
    // activity_add_device and activity_trip_list
    public final Object toolbar;
    // activity_trip_list
    public final Object btnFirst;
    public final Object btnSecond;
    public final Object btnThird;
    public final Object imgAction;
    public final Object recyclerView;
    // activity_trip_list and fragment_login
    public final Object progressBar;
    // fragment_login
    public final Object appCompatButton;
    public final Object button;
    public final Object passwordInput;
    public final Object usernameInput;
    public final Object imageView;
    public final Object passwordToggle;
    public final Object rememberMeCheckBox;

    // fragment_settings_menu (set by the sheet after its checks)
    public Object option1Button;
    public Object option2Button;
    public Object option3Button;
    public Object option4Button;
    public Object option5Button;
    public Object option6Button;
    public Object titleText;

    // activity_monitor
    public final ImageView backButton;
    public final TextView textVehicleName;
    public final TextView countText;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ImageView centerPoint;
    public final CardView cardBottom;
    public final TextView textLastUpdate;
    public final TextView tvAddress;
    public final TextView speedText;
    public final TextView timeText;
    public final TextView firstValue;
    public final TextView secondValue;
    public final TextView thirdValue;
    public final TextView locationView;
    public final ImageView playIcon;

    /**
     * v needs at least 19 entries and m at least 15. Each field reads a fixed index, so reordering
     * an array literal below moves views into the wrong fields. The casts from m throw
     * ClassCastException if a slot holds another widget type; a null passes them.
     */
    private AddDeviceBinding(View root, Object[] v, Object[] m) {
        this.root = root;
        this.saveButton = v[0];
        // Some slots feed two fields, so both names reach one view: v[1] is textInput and
        // barcodeEdit, v[2] is editText and nameEdit, v[4] is inputLayout and barcodeLayout, and
        // v[17] is imageView and passwordToggle.
        this.textInput = v[1];
        this.barcodeEdit = v[1];
        this.editText = v[2];
        this.nameEdit = v[2];
        this.vehicleTypeSpinner = v[3];
        this.inputLayout = v[4];
        this.barcodeLayout = v[4];
        this.loader = v[5];
        this.toolbar = v[6];
        this.btnFirst = v[7];
        this.btnSecond = v[8];
        this.btnThird = v[9];
        this.imgAction = v[10];
        this.recyclerView = v[11];
        this.progressBar = v[12];
        this.appCompatButton = v[13];
        this.button = v[14];
        this.passwordInput = v[15];
        this.usernameInput = v[16];
        this.imageView = v[17];
        this.passwordToggle = v[17];
        this.rememberMeCheckBox = v[18];
        this.backButton = (ImageView) m[0];
        this.textVehicleName = (TextView) m[1];
        this.countText = (TextView) m[2];
        this.swipeRefreshLayout = (SwipeRefreshLayout) m[3];
        this.centerPoint = (ImageView) m[4];
        this.cardBottom = (CardView) m[5];
        this.textLastUpdate = (TextView) m[6];
        this.tvAddress = (TextView) m[7];
        this.speedText = (TextView) m[8];
        this.timeText = (TextView) m[9];
        this.firstValue = (TextView) m[10];
        this.secondValue = (TextView) m[11];
        this.thirdValue = (TextView) m[12];
        this.locationView = (TextView) m[13];
        this.playIcon = (ImageView) m[14];
    }

    /** Settings menu sheet: empty, the caller sets the six options and the title. */
    public AddDeviceBinding() {
        // Both arrays are all null, so every field starts null, root included.
        this(null, new Object[19], new Object[15]);
    }

    /** activity_add_device: btnSubmit, etBarcode, etVehicleName, spinVehicleType, tilBarcode, spinKit, toolbar. */
    public AddDeviceBinding(RelativeLayout root, AppCompatButton saveButton, TextInputEditText textInput, EditText editText,
            Spinner vehicleTypeSpinner, TextInputLayout inputLayout, SpinKitView loader, ToolbarBinding toolbar) {
        // The seven views go to slots 0 through 6 in the order of the arguments; all later slots
        // stay null.
        this(root, new Object[] {saveButton, textInput, editText, vehicleTypeSpinner, inputLayout, loader, toolbar,
                null, null, null, null, null, null, null, null, null, null, null, null}, new Object[15]);
    }

    /** activity_trip_list: the three tab buttons, the action icon, toolbar, progress bar, list. */
    public AddDeviceBinding(ConstraintLayout root, AppCompatButton btnFirst, AppCompatButton btnSecond, AppCompatButton btnThird,
            ImageView imgAction, ToolbarBinding toolbar, ProgressBar progressBar, RecyclerView recyclerView) {
        // The toolbar takes slot 6, as on the add-device screen. The tab buttons, icon, list and
        // progress bar take slots 7 through 12.
        this(root, new Object[] {null, null, null, null, null, null, toolbar,
                btnFirst, btnSecond, btnThird, imgAction, recyclerView, progressBar, null, null, null, null, null, null},
                new Object[15]);
    }

    /** fragment_login: sign-up and login buttons, password and user name, password toggle, progress, remember me. */
    public AddDeviceBinding(ConstraintLayout root, AppCompatButton appCompatButton, Button button, EditText passwordInput,
            EditText usernameInput, ImageView imageView, ProgressBar progressBar, CheckBox rememberMeCheckBox) {
        // Only slots 12 through 18 are set: the progress bar, the two buttons, the password, the
        // user name, the toggle image and the remember-me box.
        this(root, new Object[] {null, null, null, null, null, null, null, null, null, null, null, null, progressBar,
                appCompatButton, button, passwordInput, usernameInput, imageView, rememberMeCheckBox}, new Object[15]);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** activity_monitor. */
    public static AddDeviceBinding inflate(LayoutInflater inflater) {
        // With no parent, the view is created unattached.
        return inflate(inflater, null, false);
    }

    public static AddDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind gets its own root; in the attached case
        // the root is added by hand.
        View root = inflater.inflate(R.layout.activity_monitor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds R.layout.activity_monitor. */
    public static AddDeviceBinding bind(View rootView) {
        // Index i here becomes index i of m in the constructor, so this list and those assignments
        // must stay in step. For example, ids[3], swipeRefreshLayout, becomes m[3].
        int[] ids = {R.id.backButton, R.id.textVehicleName, R.id.countText, R.id.swipeRefreshLayout, R.id.centerPoint,
                R.id.cardBottom, R.id.textLastUpdate, R.id.tvAddress, R.id.speedText, R.id.timeText, R.id.firstValue,
                R.id.secondValue, R.id.thirdValue, R.id.locationView, R.id.playIcon};
        Object[] views = new Object[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop stops at the first missing id and names it in the exception, so no binding
            // is built.
            if (views[i] == null) {
                String missingName = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingName));
            }
        }
        // The root must be a ConstraintLayout. v stays all null, so only the monitor fields are
        // set.
        return new AddDeviceBinding((ConstraintLayout) rootView, new Object[19], views);
    }
}
