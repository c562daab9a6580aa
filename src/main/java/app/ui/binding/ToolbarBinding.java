/*
 * Holds the toolbar include's views, or any caller's three or four views, under both positional
 * names and the role names that screens read. The five-argument constructor serves bind and the
 * screens, the four-argument one the list rows; each fills only the roles of its own shape and
 * leaves the rest null. Typed roles are filled by instanceof checks, so a role reads null whenever
 * the view in that place has another type, while the Object roles keep whatever was passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbedex.plus.R;

/**
 * Merged binding: one class for the toolbar include (R.layout.toolbar, bound with {@link #bind}) and for the
 * screens and rows that build it positionally with a root and three or four views. The views are kept in
 * order as primary..quaternary; the role names the callers read are set from the same views (the typed
 * ones only when the view in that place has that type).
 */
public final class ToolbarBinding implements ViewBinding {
    /**
     * For bind this is the RelativeLayout; the constructors take any View.
     */
    public final View root;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    // Toolbar include (btnSave, imgBack, imgEdit, tvTitle) and the 5-view screens.
    public final TextView btnSave;
    public final ImageView back;
    public final ImageView imgBack;
    public final ImageView backButton;
    public final ImageView imgEdit;
    public final TextView title;
    public final TextView tvTitle;
    public final TextView txtTitle;
    public final TextView titleText;
    public final TextView titleView;
    public final TextView content;
    public final Object firstView;
    public final Object secondView;
    public final Object fourthView;
    // OTP screen (imgBack, btnSubmit, etOtp, progressBar).
    public final EditText otpInput;
    public final Object loader;
    // Geofence list (button, toolbar, recycler, zone layout) and notification screen (layout, toolbar, switch, voice switch).
    public final Object rvList;
    public final Object zoneLayout;
    public final Object voiceNotificationSwitch;
    // Rows built with three views (container, icon, title; the share row: title, date, status).
    public final Object container;
    public final Object icon;
    public final Object dateText;
    public final Object statusText;

    /** Rows: root and three views (container, icon, title; the share row's texts are title, date, status). */
    public ToolbarBinding(View root, Object primary, Object secondary, Object tertiary) {
        // Of the title fields only title (from tertiary) and titleText (from primary) are set
        // here, each when that view is a TextView; icon and dateText both name secondary, so a row
        // reads whichever fits its shape.
        this.root = root;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = null;
        this.btnSave = null;
        this.back = null;
        this.imgBack = null;
        this.backButton = null;
        this.imgEdit = null;
        this.title = tertiary instanceof TextView ? (TextView) tertiary : null;
        this.tvTitle = null;
        this.txtTitle = null;
        this.titleText = primary instanceof TextView ? (TextView) primary : null;
        this.titleView = null;
        this.content = null;
        this.firstView = primary;
        this.secondView = secondary;
        this.fourthView = null;
        this.otpInput = null;
        this.loader = null;
        this.rvList = null;
        this.zoneLayout = null;
        this.voiceNotificationSwitch = null;
        this.container = primary;
        this.icon = secondary;
        this.dateText = secondary;
        this.statusText = tertiary;
    }

    /** Toolbar include and the screens with four views. */
    public ToolbarBinding(View root, Object primary, Object secondary, Object tertiary, Object quaternary) {
        this.root = root;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        // Traced for the OTP shape (imgBack, btnSubmit, etOtp, progressBar): an ImageView is not a
        // TextView, so btnSave stays null, otpInput gets etOtp when it is an EditText, and loader
        // gets the progress bar.
        this.btnSave = primary instanceof TextView ? (TextView) primary : null;
        this.back = secondary instanceof ImageView ? (ImageView) secondary : null;
        this.imgBack = secondary instanceof ImageView ? (ImageView) secondary : null;
        this.backButton = secondary instanceof ImageView ? (ImageView) secondary : null;
        this.imgEdit = tertiary instanceof ImageView ? (ImageView) tertiary : null;
        this.title = quaternary instanceof TextView ? (TextView) quaternary : null;
        this.tvTitle = quaternary instanceof TextView ? (TextView) quaternary : null;
        this.txtTitle = quaternary instanceof TextView ? (TextView) quaternary : null;
        this.titleText = quaternary instanceof TextView ? (TextView) quaternary : null;
        this.titleView = quaternary instanceof TextView ? (TextView) quaternary : null;
        this.content = quaternary instanceof TextView ? (TextView) quaternary : null;
        this.firstView = primary;
        this.secondView = secondary;
        this.fourthView = quaternary;
        this.otpInput = tertiary instanceof EditText ? (EditText) tertiary : null;
        // The Object roles loader, zoneLayout and voiceNotificationSwitch all name the fourth
        // view, and rvList the third, with no type check, so callers cast them themselves.
        this.loader = quaternary;
        this.rvList = tertiary;
        this.zoneLayout = quaternary;
        this.voiceNotificationSwitch = quaternary;
        this.container = null;
        this.icon = null;
        this.dateText = null;
        this.statusText = null;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Binds the toolbar include (R.layout.toolbar). */
    public static ToolbarBinding bind(View view) {
        // Nested lookups in the order btnSave, imgBack, imgEdit, tvTitle; id keeps the last id
        // tried, so the exception names the first missing view.
        int id = R.id.btnSave;
        TextView btnSave = ViewBindings.findChildViewById(view, id);
        if (btnSave != null) {
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(view, id);
            if (imgBack != null) {
                id = R.id.imgEdit;
                ImageView imgEdit = ViewBindings.findChildViewById(view, id);
                if (imgEdit != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        // The root must be a RelativeLayout or the cast throws ClassCastException;
                        // btnSave becomes primary and tvTitle quaternary, which sets every title
                        // role to tvTitle.
                        return new ToolbarBinding((RelativeLayout) view, btnSave, imgBack, imgEdit, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
