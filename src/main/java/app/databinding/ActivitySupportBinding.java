/*
 * Plain holder with no inflate or bind step: the caller must look up every view and the toolbar
 * binding itself, and the constructor stores exactly what it receives, nulls included.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ToolbarBinding;

/**
 * Binding of the support screen (activity_support): the call and mail icons, the toolbar include
 * and the phone, mail and details texts, built by the screen after its view checks.
 */
public final class ActivitySupportBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imgPhoneSecondary;
    public final ImageView imgEmail;
    public final ImageView imgPhoneTertiary;
    public final ImageView imgPhone;
    public final ToolbarBinding toolbar;
    public final TextView txtEmail;
    public final TextView txtPhone;
    public final TextView txtDetails;

    /**
     * Several parameters share a type (four ImageViews, three TextViews), so a swap at the call
     * site compiles silently and binds the wrong widget; keep the order as declared.
     */
    public ActivitySupportBinding(ConstraintLayout root, ImageView imgPhoneSecondary, ImageView imgEmail,
            ImageView imgPhoneTertiary, ImageView imgPhone, ToolbarBinding toolbar, TextView txtEmail,
            TextView txtPhone, TextView txtDetails) {
        this.root = root;
        this.imgPhoneSecondary = imgPhoneSecondary;
        this.imgEmail = imgEmail;
        this.imgPhoneTertiary = imgPhoneTertiary;
        this.imgPhone = imgPhone;
        this.toolbar = toolbar;
        this.txtEmail = txtEmail;
        this.txtPhone = txtPhone;
        this.txtDetails = txtDetails;
    }

    /**
     * Declared to return View rather than ConstraintLayout, so callers needing layout-specific
     * methods must read the root field.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
